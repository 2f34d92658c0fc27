package cz.quararia.platform.security.authn.internal;

import static org.junit.Assert.assertEquals;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.security.authn.UESAuthenticationService;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.concurrent.FutureTask;

import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;
import org.springframework.util.DigestUtils;

import stubs.server.TestServer;

public class GUIAccPromptTest {

	/** Runs in a thread of its own (timeout), where the prompt's login stays. */
	@Test(timeout = 60000)
	public void promptTakesTypedCredentialsAndLogsIn() throws Exception {
		// Skipped rather than failed where no window can be shown.
		Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
		TestServer.start();
		// The typist needs its own thread, because authenticate(null) blocks this one until the
		// prompt is answered.
		FutureTask<Void> typist = new FutureTask<Void>(() -> fillIn("alice", "wonderland"));
		new Thread(typist).start();
		UESAuthenticationService authn = UESComponentFactory.getComponent(UESAuthenticationService.class);
		try {
			authn.authenticate(null);
		} finally {
			// Rethrows any typist failure (such as the prompt not showing), wrapped in
			// ExecutionException, even when authenticate threw.
			typist.get();
		}
		// The principal name is the MD5 hex of the user name, not the name itself.
		assertEquals(DigestUtils.md5DigestAsHex("alice".getBytes()), authn.getPrincipal().getName());
	}

	/** Waits for the shown prompt, then fills its fields and clicks its button on the EDT. */
	private static Void fillIn(String aPrincipal, String aPassword) throws Exception {
		GUIAccPrompt prompt = null;
		// Gives up after 30 s, half the test timeout, so the typist fails with its own message
		// first.
		long end = System.currentTimeMillis() + 30000;
		while (prompt == null) {
			if (System.currentTimeMillis() > end) {
				throw new IllegalStateException("the prompt did not show");
			}
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				// Window.getWindows also lists windows not yet shown or already disposed.
				if (w instanceof GUIAccPrompt && w.isShowing()) {
					prompt = (GUIAccPrompt) w;
				}
			}
		}
		// Components by index: 0 principal, 1 password, 2 the button. Another layout of the prompt
		// breaks these casts.
		Container fields = prompt.getContentPane();
		try {
			SwingUtilities.invokeAndWait(() -> {
				((JPasswordField) fields.getComponent(0)).setText(aPrincipal);
				((JPasswordField) fields.getComponent(1)).setText(aPassword);
				// the button listens for mouse clicks, not for actions (doClick)
				Component ok = fields.getComponent(2);
				ok.dispatchEvent(new MouseEvent(ok, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
			});
		} finally {
			// a prompt left open would keep the login, and so the test, waiting
			SwingUtilities.invokeLater(prompt::dispose);
		}
		return null;
	}
}
