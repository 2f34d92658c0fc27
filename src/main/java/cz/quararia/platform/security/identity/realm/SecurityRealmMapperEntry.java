/*
 * Pairs a realm name with a component object; this is the unit that the realm mapper collects,
 * filters by realm and deduplicates in a set. Equality, ordering and hash all derive from both
 * fields. Two entries with the same realm and an equal component therefore count as one, and
 * adding the second to the mapper's set fails.
 */
package cz.quararia.platform.security.identity.realm;

import cz.quararia.platform.container.annotations.DisableAutodetection;
import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
@DisableAutodetection
public class SecurityRealmMapperEntry<T> implements Comparable<SecurityRealmMapperEntry<T>> {
	
	private String securityRealm;
	private T mappedComponent;
	
	public SecurityRealmMapperEntry() {
	}

	public SecurityRealmMapperEntry(String securityRealm, T mappedComponent) {
		this.securityRealm = securityRealm;
		this.mappedComponent = mappedComponent;
	}

	public void setSecurityRealm(String securityRealm) {
		this.securityRealm = securityRealm;
	}

	public String getSecurityRealm() {
		return securityRealm;
	}

	public void setMappedComponent(T mappedComponent) {
		this.mappedComponent = mappedComponent;
	}

	public T getMappedComponent() {
		return mappedComponent;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof SecurityRealmMapperEntry<?>)) {
			return false;
		}
		SecurityRealmMapperEntry<?> other = (SecurityRealmMapperEntry<?>) obj;
		if (!getSecurityRealm().equals(other.securityRealm)) {
			return false;
		}
		if (!getMappedComponent().equals(other.getMappedComponent())) {
			return false;
		}
		return true;
	}

	@Override
	public int compareTo(SecurityRealmMapperEntry<T> other) {
		// Orders by the text "realm|component", which includes the component's toString; for
		// example, "a|x" sorts before "b|x". Two entries whose texts match compare as 0 even if
		// their components are different objects.
		String ownValue = securityRealm + "|" + mappedComponent;
		String otherValue = other.getSecurityRealm() + "|" + other.getMappedComponent();
		return ownValue.compareTo(otherValue);
	}
	
	@Override
	public int hashCode() {
		// Hashes the same joined text that compareTo builds.
		return (securityRealm + "|" + mappedComponent).hashCode();
	}
	
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer("[SecurityRealmMapperEntry ");
		buf.append("securityRealm: ").append(securityRealm).append(", ");
		buf.append("mappedComponent: ").append(mappedComponent).append("]");
		return buf.toString();
	}
}
