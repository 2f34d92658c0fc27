/*
 * Logs in to the test server and registers a key through the web-service adapter of
 * UESYubikeyRegistrationTool. It then checks that the key's one-time password is known, activated
 * and owned by the logged-in user.
 */
package cz.quararia.platform.security.authn.yubikey.wsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.security.authn.yubikey.UESYubikeyRegistrationTool;

import org.junit.Test;

import stubs.server.TestServer;
import stubs.server.YubikeyRegistrationStandIn;

public class WSCUESYubikeyRegistrationToolTest {

	/** Runs in a thread of its own (timeout), where it logs in first. */
	@Test(timeout = 60000)
	public void registeredKeyIsKnownByItsOneTimePasswords() throws Exception {
		// start is called again below to reach the registration hook, so it must hand back the
		// server started here.
		TestServer.start();
		TestServer.login();
		UESYubikeyRegistrationTool tool = UESComponentFactory.getComponent(UESYubikeyRegistrationTool.class,
				"ues-platform-security-authn-UESYubikeyRegistrationToolWSCAdapter");

		// The OTP begins with the first argument passed to registerYubikey below; the unregistered
		// OTP at the end begins differently.
		String otp = "vvccccregistlhgjhrkcegbcbenhdvukdvbdfuhhtkeb";
		assertFalse(tool.isYubikeyRegistered(otp));
		tool.registerYubikey("vvccccregist", "5f4e3d2c1b0a", "ffeeddccbbaa99887766554433221100");
		assertTrue(tool.isYubikeyRegistered(otp));
		// the login reached the server as a header of this client's call
		assertEquals("alice@portal.example", TestServer.start().getStandIn(YubikeyRegistrationStandIn.class).getOwner(otp));
		assertTrue(tool.isYubikeyActivated(otp));
		assertFalse(tool.isYubikeyRegistered("vvccccotherkeyhgjhrkcegbcbenhdvukdvbdfuhhtkeb"));
	}
}
