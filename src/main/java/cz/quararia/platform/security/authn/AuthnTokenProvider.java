package cz.quararia.platform.security.authn;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.authn.token.UESAuthenticationToken;

/**
 * Creates an authentication token when a login is asked for without one (e.g. by prompting the user).
 */
@UESComponent
public interface AuthnTokenProvider {

	/**
	 * @return a token, or null when this provider cannot make one
	 */
	UESAuthenticationToken getToken();
}
