/*
 * Authenticates with password tokens for the portal.example realm and checks the resulting
 * principal, the refusal of a wrong password, and executeAs under a policy file. The test server
 * is started before each test.
 */
package cz.quararia.platform.security.authn.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.quararia.platform.commons.pcb.internal.PID;
import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.security.authn.UESAuthenticationService;
import cz.quararia.platform.security.authn.UESAuthenticationServiceRTException;
import cz.quararia.platform.security.authn.UESExecuteAsRTException;
import cz.quararia.platform.security.authn.token.UESPasswordAuthnToken;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.springframework.util.DigestUtils;

import stubs.server.TestServer;

/**
 * Logins against the stand-in server. Each test has a timeout, so it runs in a thread of its own and
 * its login stays in that thread's process.
 */
public class UESAuthenticationServiceImplTest {

	private final UESAuthenticationService authn = UESComponentFactory.getComponent(UESAuthenticationService.class);

	@Before
	public void startStandIn() throws Exception {
		TestServer.start();
	}

	@Test(timeout = 60000)
	public void passwordLoginSetsPrincipal() {
		authn.authenticate(new UESPasswordAuthnToken("portal.example", "alice", "wonderland"));
		assertTrue(authn.isAuthenticated());
		// The principal's name is the hex MD5 digest of the user name, not the user name itself.
		assertEquals(DigestUtils.md5DigestAsHex("alice".getBytes()), authn.getPrincipal().getName());
	}

	@Test(timeout = 60000)
	public void executeAsAnUnsupportedPrincipalLeavesTheCallerInItsProcess() throws Exception {
		authn.authenticate(new UESPasswordAuthnToken("portal.example", "alice", "wonderland"));
		File policy = File.createTempFile("executeAsPolicy", "");
		// The policy file holds only the caller's principal name; setExecuteAsPolicy is reached
		// through a cast, so the service must be a UESAuthenticationServiceImpl.
		Files.write(policy.toPath(), authn.getPrincipal().getName().getBytes());
		((UESAuthenticationServiceImpl) authn).setExecuteAsPolicy(policy.getPath());
		UESProcessManager pm = UESComponentFactory.getComponent(UESProcessManager.class);
		// The PID is kept to check that the refused executeAs leaves the caller in the process it
		// started in.
		PID pid = pm.getPID();
		try {
			// bob is not in the policy file, and executeAs refuses the call with M02.
			authn.executeAs("bob", () -> "done");
			fail();
		} catch (UESExecuteAsRTException e) {
			assertEquals(UESExecuteAsRTException.E05401.M02, e.getErrorCode());
		}
		assertEquals(pid, pm.getPID());
	}

	@Test(timeout = 60000)
	public void wrongPasswordIsRefused() {
		try {
			// This uses the same realm and user as the other tests; only the password differs.
			authn.authenticate(new UESPasswordAuthnToken("portal.example", "alice", "rabbit"));
			fail();
		} catch (UESAuthenticationServiceRTException e) {
			assertEquals(UESAuthenticationServiceRTException.E05400.M03, e.getErrorCode());
		}
	}
}
