package cz.quararia.platform.security.authn;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * SPI supplied by the caller: brings a login made by an older mechanism into the authentication
 * service.
 */
@UESComponent
public interface LegacyAuthnHelper {

	/**
	 * @return true if the older mechanism holds a login
	 */
	boolean isAuthenticated();

	/**
	 * Stores that login into the authentication context of the current process.
	 */
	void importLegacyAuthentication();
}
