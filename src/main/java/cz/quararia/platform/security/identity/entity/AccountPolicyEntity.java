package cz.quararia.platform.security.identity.entity;

import java.util.List;

/**
 * Represents policy for an account
 */
public class AccountPolicyEntity {
    /**
     * Id of a security realm that this policy is related to. UESURI is expected.
     */
    private String securityRealm;
    /**
     * Maximum retry count. 0 for infinity, greater than 0 for number of retries.
     */
    private int maximumRetryCount;
    /**
     * Retry timeout when retries are exhausted. Value is time in millis 
     */
    private long retryTimeout;
    /**
     * Expiration for principals of accounts.
     */
    private long principalExpiration;
    /**
     * History size for/of principals. 0 for disabled (it equals to no reusage restriction), greater than 0 for collecting history of last N principals for which the restriction is active.
     */
    private int principalHistory;
    /**
     * Principal has to follow patterns that are defined in this property.
     */
    private List<String> principalPatterns;
    /**
     * Expiration of a password.
     */
    private long passwordExpiration;
    /**
     * History size for/of passwords. 0 for disabled (it equals to no reusage restriction), greater than 0 for collecting history of last N passwords for which the restriction is active.
     */
    private int passwordHistory;
    /**
     * Password has to follow patterns that are defined in this property.
     */
    private List<String> passwordPatterns;
    
    
    
    public String getSecurityRealm() {
        return securityRealm;
    }
    public void setSecurityRealm(String securityRealm) {
        this.securityRealm = securityRealm;
    }
    public int getMaximumRetryCount() {
        return maximumRetryCount;
    }
    public void setMaximumRetryCount(int maximumRetryCount) {
        // 0 means unlimited retries; any positive value is the number of failures allowed before
        // the account is blocked.
        this.maximumRetryCount = maximumRetryCount;
    }
    public long getRetryTimeout() {
        return retryTimeout;
    }
    public void setRetryTimeout(long retryTimeout) {
        // Block duration in milliseconds once retries are exhausted.
        this.retryTimeout = retryTimeout;
    }
    public long getPrincipalExpiration() {
        return principalExpiration;
    }
    public void setPrincipalExpiration(long principalExpiration) {
        // Expiration of principals, compared against lastPrincipalChange.
        this.principalExpiration = principalExpiration;
    }
    public int getPrincipalHistory() {
        return principalHistory;
    }
    public void setPrincipalHistory(int principalHistory) {
        // 0 disables the reuse restriction; N keeps the last N principals, which may not be
        // reused.
        this.principalHistory = principalHistory;
    }
    public List<String> getPrincipalPatterns() {
        return principalPatterns;
    }
    public void setPrincipalPatterns(List<String> principalPatterns) {
        // A new principal has to follow these patterns.
        this.principalPatterns = principalPatterns;
    }
    public long getPasswordExpiration() {
        return passwordExpiration;
    }
    public void setPasswordExpiration(long passwordExpiration) {
        this.passwordExpiration = passwordExpiration;
    }
    public int getPasswordHistory() {
        return passwordHistory;
    }
    public void setPasswordHistory(int passwordHistory) {
        // 0 disables the reuse restriction; N, for example 5, forbids reusing any of the last 5
        // passwords.
        this.passwordHistory = passwordHistory;
    }
    public List<String> getPasswordPatterns() {
        return passwordPatterns;
    }
    public void setPasswordPatterns(List<String> passwordPatterns) {
        // A new password has to follow these patterns.
        this.passwordPatterns = passwordPatterns;
    }
    
    
}
