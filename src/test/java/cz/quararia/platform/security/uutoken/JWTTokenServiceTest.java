/*
 * Issues signed tokens with JWTTokenService, parses them back and holds one as the service's
 * current token. It also checks that tampered, re-signed and expired tokens are refused.
 */
package cz.quararia.platform.security.uutoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.quararia.platform.security.uutoken.dto.UUToken;
import cz.quararia.platform.security.uutoken.exception.JWTTokenServiceRTException;

import java.util.Collections;

import org.junit.Test;

public class JWTTokenServiceTest {

	private final JWTTokenService service = JWTTokenService.getInstance();

	/**
	 * Builds a token for alice, created now and expiring aExpiresIn milliseconds later, with bob
	 * in the initiator claim; a negative value gives a token that has already expired.
	 */
	private static UUToken token(long aExpiresIn) {
		UUToken token = new UUToken();
		token.setIssuer("ues-example");
		token.setPrincipal("alice");
		token.setUuApplicationName("orders");
		token.setSecurityRealm("portal.example");
		token.setCreationTime(System.currentTimeMillis());
		token.setExpirationTime(System.currentTimeMillis() + aExpiresIn);
		token.setCustomClaims(Collections.singletonMap(JWTTokenProvider.INITIATOR_ID, "bob"));
		return token;
	}

	@Test
	public void issuesParsesAndHoldsToken() {
		String secured = service.getSecuredToken(token(60000));
		assertTrue(service.isJWTToken(secured));

		UUToken parsed = service.parseSecuredToken(secured);
		assertEquals("ues-example", parsed.getIssuer());
		assertEquals("alice", parsed.getPrincipal());
		assertEquals("orders", parsed.getUuApplicationName());
		assertEquals("portal.example", parsed.getSecurityRealm());
		assertEquals("bob", parsed.getCustomClaims().get(JWTTokenProvider.INITIATOR_ID));

		service.setToken(secured);
		try {
			assertEquals(secured, service.getToken());
			assertEquals("alice", service.getPrincipal());
			// getInitiator reads the INITIATOR_ID custom claim.
			assertEquals("bob", service.getInitiator());
		} finally {
			// The token is removed in finally, so a failed assertion doesn't leave it set on the
			// service.
			service.removeToken();
		}
		assertNull(service.getToken());
	}

	@Test
	public void refusesTamperedAndExpiredTokens() {
		String secured = service.getSecuredToken(token(60000));
		// The three dot-separated parts are the header, the payload and the signature.
		String[] parts = secured.split("\\.");
		// another payload under the first signature, and a changed signature
		String tampered = parts[0] + "." + service.getSecuredToken(token(120000)).split("\\.")[1] + "." + parts[2];
		// The last four characters are replaced with BBBB or AAAA, whichever differs from what is
		// there, so the signature always changes.
		String resigned = secured.substring(0, secured.length() - 4) + (secured.endsWith("AAAA") ? "BBBB" : "AAAA");
		for (String bad : new String[] { tampered, resigned }) {
			try {
				service.parseSecuredToken(bad);
				fail(bad);
			} catch (JWTTokenServiceRTException e) {
				// the message carries only the shortened token
				assertFalse(e.getMessage().contains(bad.substring(7)));
			}
		}

		try {
			// The expiration lies one hour (3600000 ms) in the past: setToken refuses the token
			// and leaves none set.
			service.setToken(service.getSecuredToken(token(-3600000)));
			fail();
		} catch (JWTTokenServiceRTException e) {
			assertNull(service.getToken());
		}
	}
}
