package cz.quararia.platform.security.uutoken.dto;

import java.util.Map;

/**
 * Plain form of a secured token: who issued it for whom, when, for which application and realm,
 * and the application's own claims.
 */
public class UUToken {

	/**
	 * Plain fields with no checks: any value, null included, is kept as set and returned as is.
	 */
	private String issuer;
	private String principal;
	/** Milliseconds since the epoch. */
	private long creationTime;
	/** Milliseconds since the epoch. */
	private long expirationTime;
	private String uuApplicationName;
	private String securityRealm;
	/**
	 * May be null until set. The setter keeps the caller's map itself, so later changes to that
	 * map show in the token.
	 */
	private Map<String, String> customClaims;

	public String getIssuer() {
		return issuer;
	}

	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}

	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	public long getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(long creationTime) {
		this.creationTime = creationTime;
	}

	public long getExpirationTime() {
		return expirationTime;
	}

	public void setExpirationTime(long expirationTime) {
		this.expirationTime = expirationTime;
	}

	public String getUuApplicationName() {
		return uuApplicationName;
	}

	public void setUuApplicationName(String uuApplicationName) {
		this.uuApplicationName = uuApplicationName;
	}

	public String getSecurityRealm() {
		return securityRealm;
	}

	public void setSecurityRealm(String securityRealm) {
		this.securityRealm = securityRealm;
	}

	public Map<String, String> getCustomClaims() {
		return customClaims;
	}

	public void setCustomClaims(Map<String, String> customClaims) {
		this.customClaims = customClaims;
	}
}
