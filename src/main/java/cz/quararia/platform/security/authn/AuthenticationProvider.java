package cz.quararia.platform.security.authn;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.authn.internal.AuthenticationContext;
import cz.quararia.platform.security.authn.token.UESAuthenticationToken;

/**
 * Checks authentication tokens of one or more security realms; the authentication service asks the
 * providers mapped to the token's realm.
 */
@UESComponent
public interface AuthenticationProvider {

	/**
	 * @return true if the provider can check tokens of this type
	 */
	boolean isSupported(UESAuthenticationToken aToken);

	/**
	 * Checks the token and, on success, stores the principal in the context.
	 * 
	 * @param aSecurityRealm realm the provider is mapped to
	 * @return the outcome of the check
	 */
	AuthenticationResult authenticate(String aSecurityRealm, UESAuthenticationToken aToken, AuthenticationContext aContext);

	/**
	 * Forgets the failed attempts of the token once another provider has accepted it.
	 */
	void resetUnsuccessfulAuthentication(String aSecurityRealm, UESAuthenticationToken aToken);
}
