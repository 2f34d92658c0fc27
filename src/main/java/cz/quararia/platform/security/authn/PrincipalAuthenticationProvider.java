package cz.quararia.platform.security.authn;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.authn.internal.AuthenticationContext;

/**
 * SPI supplied by the caller: logs in a principal by its ID alone, for
 * {@link UESAuthenticationService#executeAs(String, cz.quararia.platform.commons.lang.UESCallable)}.
 */
@UESComponent
public interface PrincipalAuthenticationProvider {

	/**
	 * @return true if the provider can log in this principal
	 */
	boolean isSupported(String aPrincipalId);

	/**
	 * Stores the principal in the context.
	 * 
	 * @param aCredentials credentials, null when the caller is trusted
	 */
	void authenticate(String aPrincipalId, Object aCredentials, AuthenticationContext aContext);
}
