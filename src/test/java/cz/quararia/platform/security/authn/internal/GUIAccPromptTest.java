package cz.quararia.platform.security.authn.internal;

import static org.junit.Assert.assertEquals;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.security.authn.UESAuthenticationService;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JPasswordField;

import org.junit.Assume;
import org.junit.Test;
import org.springframework.util.DigestUtils;

import stubs.server.TestServer;

public class GUIAccPromptTest {

	/** Runs in a thread of its own (timeout), where the prompt's login stays. */
	@Test(timeout = 60000)
	public void promptTakesTypedCredentialsAndLogsIn() throws Exception {
		Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
		TestServer.start();
		Thread typist = new Thread(() -> typeInto("alice", "wonderland"));
		typist.start();
		UESAuthenticationService authn = UESComponentFactory.getComponent(UESAuthenticationService.class);
		authn.authenticate(null);
		typist.join();
		assertEquals(DigestUtils.md5DigestAsHex("alice".getBytes()), authn.getPrincipal().getName());
	}

	private static void typeInto(String aPrincipal, String aPassword) {
		try {
			Robot robot = new Robot();
			robot.setAutoDelay(20);
			GUIAccPrompt prompt = null;
			while (prompt == null) {
				Thread.sleep(100);
				for (Window w : Window.getWindows()) {
					if (w instanceof GUIAccPrompt && w.isShowing()) {
						prompt = (GUIAccPrompt) w;
					}
				}
			}
			robot.waitForIdle();
			JPasswordField first = (JPasswordField) prompt.getContentPane().getComponent(0);
			Point p = first.getLocationOnScreen();
			robot.mouseMove(p.x + 5, p.y + 5);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			robot.waitForIdle();
			type(robot, aPrincipal);
			press(robot, KeyEvent.VK_TAB);
			type(robot, aPassword);
			press(robot, KeyEvent.VK_ENTER);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static void type(Robot aRobot, String aText) {
		for (char c : aText.toCharArray()) {
			press(aRobot, KeyEvent.getExtendedKeyCodeForChar(c));
		}
	}

	private static void press(Robot aRobot, int aKey) {
		aRobot.keyPress(aKey);
		aRobot.keyRelease(aKey);
	}
}
