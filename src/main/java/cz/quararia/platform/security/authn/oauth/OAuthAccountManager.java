/*
 * Contract for OAuth realm and account handling: checking which realms are OAuth realms, naming
 * their provider, and finding, creating and deleting accounts within a realm.
 */
package cz.quararia.platform.security.authn.oauth;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.authn.oauth.dto.OAuthAccountAttributes;
import cz.quararia.platform.security.authn.oauth.dto.OAuthAccountCreate;

import java.util.Collection;

@UESComponent
public interface OAuthAccountManager {
	
	boolean isOAuthRealm(String realm);
	
	Collection<String> getSupportedOAuthRealms();
	
	String getProviderName(String realm);
	/**
	 * Accounts can be found either by identity or by principal within the realm.
	 */
	OAuthAccountAttributes getAccountByIdentity(String realm, String identity);
	OAuthAccountAttributes getAccountByPrincipal(String realm, String principal);
	
	OAuthAccountAttributes createAccount(String realm, OAuthAccountCreate account);

	void deleteAccount(String realm, String identity);
}
