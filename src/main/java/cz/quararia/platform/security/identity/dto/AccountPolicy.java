/*
 * Mutable bean holding account rules for a realm: a limit on failed authentication attempts,
 * unlock and expiry timeouts, history sizes, and lists of pattern strings for principals and
 * credentials. Every field uses a wrapper type, so an unset value stays null and callers can tell
 * it apart from zero. No method checks ranges or how the fields relate to each other.
 */
package cz.quararia.platform.security.identity.dto;

import java.util.Arrays;
import java.util.List;

public class AccountPolicy {
	
	private String securityRealm;
	private Integer invalidAuthnCountLimit;
	private Long accountUnlockTimeout;
	private Long principalExpirationTimeout;
	private Integer principalHistorySize;
	private List<String> principalPatterns;
	private Long credentialsExpirationTimeout;
	private Integer credentialsHistorySize;
	private List<String> credentialPatterns;
	
	public String getSecurityRealm() {
		return securityRealm;
	}
	public void setSecurityRealm(String securityRealm) {
		this.securityRealm = securityRealm;
	}
	public Integer getInvalidAuthnCountLimit() {
		return invalidAuthnCountLimit;
	}
	public void setInvalidAuthnCountLimit(Integer invalidAuthnCountLimit) {
		this.invalidAuthnCountLimit = invalidAuthnCountLimit;
	}
	public Long getAccountUnlockTimeout() {
		return accountUnlockTimeout;
	}
	public void setAccountUnlockTimeout(Long accountUnlockTimeout) {
		this.accountUnlockTimeout = accountUnlockTimeout;
	}
	public Long getPrincipalExpirationTimeout() {
		return principalExpirationTimeout;
	}
	public void setPrincipalExpirationTimeout(Long principalExpirationTimeout) {
		this.principalExpirationTimeout = principalExpirationTimeout;
	}
	public Integer getPrincipalHistorySize() {
		return principalHistorySize;
	}
	public void setPrincipalHistorySize(Integer principalHistorySize) {
		this.principalHistorySize = principalHistorySize;
	}
	public List<String> getPrincipalPatterns() {
		return principalPatterns;
	}
	public void setPrincipalPatterns(List<String> principalPatterns) {
		this.principalPatterns = principalPatterns;
	}
	/**
	 * Wraps the array with Arrays.asList, so the stored list is fixed-size and backed by the
	 * caller's array. A null array keeps any earlier list instead of clearing it. A bare null
	 * argument matches both overloads, so a cast is needed to choose one.
	 */
	public void setPrincipalPatterns(String ...  principalPatterns) {
		if (principalPatterns != null) {
			this.principalPatterns = Arrays.asList(principalPatterns);
		}
	}
	public Long getCredentialsExpirationTimeout() {
		return credentialsExpirationTimeout;
	}
	public void setCredentialsExpirationTimeout(Long credentialsExpirationTimeout) {
		this.credentialsExpirationTimeout = credentialsExpirationTimeout;
	}
	public Integer getCredentialsHistorySize() {
		return credentialsHistorySize;
	}
	public void setCredentialsHistorySize(Integer credentialsHistorySize) {
		this.credentialsHistorySize = credentialsHistorySize;
	}
	public List<String> getCredentialsPatterns() {
		return credentialPatterns;
	}
	public void setCredentialsPatterns(List<String> credentialPatterns) {
		this.credentialPatterns = credentialPatterns;
	}
	/**
	 * Works the same as the principal overload. For example, setCredentialsPatterns("a", "b")
	 * stores a two-element list, and calling add or remove on that list throws
	 * UnsupportedOperationException.
	 */
	public void setCredentialsPatterns(String ... credentialPatterns) {
		if (credentialPatterns != null) {
			this.credentialPatterns = Arrays.asList(credentialPatterns);
		}
	}
}
