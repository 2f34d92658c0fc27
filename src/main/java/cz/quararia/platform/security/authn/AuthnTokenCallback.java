package cz.quararia.platform.security.authn;

import cz.quararia.platform.security.authn.token.UESAuthenticationToken;

/**
 * Hands out the token of the current login, e.g. to put it into an outgoing call.
 */
public interface AuthnTokenCallback {

	/**
	 * @return the token of the current login, or null when there is none
	 */
	UESAuthenticationToken getAuthenticationToken();
}
