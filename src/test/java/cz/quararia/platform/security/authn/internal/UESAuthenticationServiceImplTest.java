package cz.quararia.platform.security.authn.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.security.authn.UESAuthenticationService;
import cz.quararia.platform.security.authn.UESAuthenticationServiceRTException;
import cz.quararia.platform.security.authn.token.UESPasswordAuthnToken;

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
		assertEquals(DigestUtils.md5DigestAsHex("alice".getBytes()), authn.getPrincipal().getName());
	}

	@Test(timeout = 60000)
	public void wrongPasswordIsRefused() {
		try {
			authn.authenticate(new UESPasswordAuthnToken("portal.example", "alice", "rabbit"));
			fail();
		} catch (UESAuthenticationServiceRTException e) {
			assertEquals(UESAuthenticationServiceRTException.E05400.M03, e.getErrorCode());
		}
	}
}
