/*
 * Wraps one realm name; the mapper uses each key to add a default-component entry for a matching
 * realm that has no other entry. Equality, hash and ordering all delegate to that name and
 * dereference it, so the name must be set first.
 */
package cz.quararia.platform.security.identity.realm;

import cz.quararia.platform.container.annotations.DisableAutodetection;
import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
@DisableAutodetection
public class SecurityRealmMapperKey implements Comparable<SecurityRealmMapperKey> {
	
	private String securityRealm;
	
	public void setSecurityRealm(String securityRealm) {
		this.securityRealm = securityRealm;
	}

	public String getSecurityRealm() {
		return securityRealm;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof SecurityRealmMapperKey)) {
			return false;
		}
		return securityRealm.equals(((SecurityRealmMapperKey) obj).getSecurityRealm());
	}

	@Override
	public int compareTo(SecurityRealmMapperKey other) {
		return securityRealm.compareTo(other.getSecurityRealm());
	}
	
	@Override
	public int hashCode() {
		return securityRealm.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer("[SecurityRealmMapperKey ");
		buf.append("securityRealm: ").append(securityRealm).append("]");
		return buf.toString();
	}
}
