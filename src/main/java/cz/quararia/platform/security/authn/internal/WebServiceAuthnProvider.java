/*
 * Authenticates password or access-code tokens by calling a remote handshake component and turning
 * the result into an AuthenticationResult. Process parameters are the state shared by authenticate
 * and getAuthenticationToken, so the token must be stored before the handshake is invoked. On
 * success, an optional context receives an AccessRolePrincipal whose name is an MD5 hex digest of
 * the user's simple name or first access code. On failure, the stored token is cleared and state
 * and error-type parameters record the outcome.
 */
package cz.quararia.platform.security.authn.internal;

import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.authn.AuthenticationProvider;
import cz.quararia.platform.security.authn.AuthenticationResult;
import cz.quararia.platform.security.authn.AuthnTokenCallback;
import cz.quararia.platform.security.authn.HandshakeService;
import cz.quararia.platform.security.authn.UESAuthenticationServiceRTException;
import cz.quararia.platform.security.authn.principal.AccessRolePrincipal;
import cz.quararia.platform.security.authn.principal.UESPrincipal;
import cz.quararia.platform.security.authn.token.UESAccessCodesAuthnToken;
import cz.quararia.platform.security.authn.token.UESAuthenticationToken;
import cz.quararia.platform.security.authn.token.UESPasswordAuthnToken;

import javax.inject.Inject;

import org.springframework.util.DigestUtils;

@UESComponent("ues-platform-security-authn-RemoteAuthnProvider")
public class WebServiceAuthnProvider implements AuthenticationProvider, AuthnTokenCallback {

	private static final String HANDSHAKE_WSC = "ues-platform-security-authn-HandshakeServiceWSCAdapter";
	/**
	 * The concrete token class is stored under its own key so that getAuthenticationToken can read
	 * the token back with its exact type.
	 */
	private static final String AUTHN_TOKEN_KEY = "ues_platform_security_authn_wsAuthenticationToken";
	private static final String AUTHN_TOKEN_TYPE = "ues_platform_security_authn_wsAuthenticationTokenType";
	private static final String AUTHN_STATE = "ues_platform_security_authn_wsAuthenticationState";
	/**
	 * Written only on the failure path; the success path never resets it.
	 */
	private static final String ERR_TYPE = "ues_platform_security_authn_wsErrorType";	


	@Inject
	private UESProcessManager prManager;
	
	/**
	 * Convenience overload that takes the realm from the token itself.
	 */
	public AuthenticationResult authenticate(UESAuthenticationToken aToken, AuthenticationContext aContext) {
		return this.authenticate(aToken.getSecurityRealm(),aToken,aContext);
	}

	@Override
	public AuthenticationResult authenticate(String aSecurityRealm,
			UESAuthenticationToken aToken, AuthenticationContext aContext) {

		// the token is stored so the handshake call can pick it up via the callback
		prManager.setParameter(AUTHN_TOKEN_TYPE, aToken.getClass());
		prManager.setParameter(AUTHN_TOKEN_KEY, aToken);

		// Resolved by name on every call; this lookup is outside the try, so a failure here
		// propagates instead of being mapped to a result.
		HandshakeService hs = UESComponentFactory.getComponent(HandshakeService.class, HANDSHAKE_WSC);

		try {
			// A refusal becomes an M03 exception, which the catch below maps to
			// INVALID_CREDENTIALS like any other authentication exception.
			if (!hs.handshake()) {
				throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M03,
						"The remote handshake refused the login.");
			}
			prManager.setParameter(AUTHN_STATE, "succeeded");

			// Without a context, no principal is built, but the token and success state stay
			// stored.
			if (aContext != null) {
				String principal = null;

				if (aToken instanceof UESPasswordAuthnToken) {
					principal = ((UESPrincipal)((UESPasswordAuthnToken)aToken).getPrincipal()).getSimpleName();
				} else if (aToken instanceof UESAccessCodesAuthnToken) {
					principal = ((UESAccessCodesAuthnToken)aToken).getAccessCode1();
				}
				
				// The context receives a 32-character lowercase hex digest instead of the raw name
				// or code; the bytes use the platform default charset.
				principal = DigestUtils.md5DigestAsHex(principal.getBytes());

				aContext.setPrincipal(new AccessRolePrincipal(aSecurityRealm,principal));
			}

			return AuthenticationResult.OK;

		} catch (Exception e) {

			// After a failure, getAuthenticationToken returns null because the type key is
			// cleared.
			prManager.setParameter(AUTHN_TOKEN_TYPE, null);
			prManager.setParameter(AUTHN_TOKEN_KEY, null);
			prManager.setParameter(AUTHN_STATE, "failed");

			if (e instanceof UESAuthenticationServiceRTException) {
				UESAuthenticationServiceRTException exception = (UESAuthenticationServiceRTException)e;
				// Only M10 and M11 record an error type; any other code, including M03, leaves
				// ERR_TYPE as it was.
				if (exception.getErrorCode().equals(UESAuthenticationServiceRTException.E05400.M10)) {
					prManager.setParameter(ERR_TYPE, "RemoteLoginAuthzError");
				} else if (exception.getErrorCode().equals(UESAuthenticationServiceRTException.E05400.M11)) {
					prManager.setParameter(ERR_TYPE, "RemoteLoginQoSError");
				}

				return AuthenticationResult.INVALID_CREDENTIALS;
			}

			// Any non-authentication exception thrown inside the try ends up here.
			prManager.setParameter(ERR_TYPE, "RemoteLoginUnknownError");

			return AuthenticationResult.UNEXPECTED_FAILURE;
		}
	}

	@Override
	public void resetUnsuccessfulAuthentication(String aSecurityRealm, UESAuthenticationToken aToken) {
		// nothing to reset
	}

	/**
	 * Exactly these two token classes are handled, because they are the only ones authenticate can
	 * derive a principal name from.
	 */
	@Override
	public boolean isSupported(UESAuthenticationToken aToken) {
		// support password and access codes tokens only
		if (!(aToken instanceof UESPasswordAuthnToken) && !(aToken instanceof UESAccessCodesAuthnToken))
			return false;

		return true;
	}

	@Override
	public UESAuthenticationToken getAuthenticationToken() {
		// Returns null before any authenticate call and after a failed one. The raw Class lookup
		// is then used to read the token with its concrete type.
		Class<? extends UESAuthenticationToken> tokenType = prManager.getParameter(AUTHN_TOKEN_TYPE, Class.class);
		if (tokenType != null)
			return prManager.getParameter(AUTHN_TOKEN_KEY, tokenType);
		else
			return null;
	}
}
