/*
 * Authentication token for an OAuth subject in a named realm. It carries no credentials and an
 * empty unmodifiable details map, and its principal is built from the subject id.
 */
package cz.quararia.platform.security.authn.oauth;

import cz.quararia.platform.security.authn.principal.IdentityPrincipal;
import cz.quararia.platform.security.authn.principal.Principal;
import cz.quararia.platform.security.authn.token.UESAuthenticationToken;

import java.util.Collections;
import java.util.Map;

public class OAuthAuthenticationToken implements UESAuthenticationToken {
	
	private String realm;
	private String subjectId;

	
	public OAuthAuthenticationToken(String realm, String subjectId) {
		this.realm = realm;
		this.subjectId = subjectId;
	}

	@Override
	public Object getCredentials() {
		return null;
	}

	@Override
	public Map<String, Object> getDetails() {
		return Collections.emptyMap();
	}

	@Override
	public Principal getPrincipal() {
		// Builds a new IdentityPrincipal from subjectId on each call rather than keeping one.
		return new IdentityPrincipal(subjectId);
	}

	@Override
	public String getSecurityRealm() {
		return this.realm;
	}
	
	@Override
	public String toString() {
		// Prints the realm and subject id only.
		return OAuthAuthenticationToken.class.getSimpleName() 
				+ " [realm=" + realm + ", subjectId=" + subjectId + "]";
	}

}
