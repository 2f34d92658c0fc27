package cz.quararia.platform.security.authn;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Told about the outcome of each login.
 */
@UESComponent
public interface AuthenticationHook {

	void authenticationSucceeded();

	/**
	 * aException is the exception the login failed with.
	 */
	void authenticationFailed(Exception aException);
}
