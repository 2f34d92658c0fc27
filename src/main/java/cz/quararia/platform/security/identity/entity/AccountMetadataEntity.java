package cz.quararia.platform.security.identity.entity;

/**
 * Represents account metadata stored in a database. The class itself to be used only for storage-to-metadata mapping.
 *
 */
public class AccountMetadataEntity {

    /**
     * Id of account metadata. Used only for database purposes.
     * All data in this object are to be related to account via UESURI account id
     */
    private String id;

    /**
     * Foreign ID of an account. Value of UESURI
     */
    private String accountId;

    /**
     * Name of an account. Used in various display purposes.
     */
    private String accountName;
    
    /**
     * UESURI of account principal
     */
    private String identity;
    /**
     * UESURI of security realm in context of which are principal and password meaningful.
     */
    private String securityRealm;
    /**
     * Time of last succesfull login. Value is represented as a epoch.
     */
    private long lastSuccLoginTime;
    /**
     * Time of last failed login (when IDManagementService has been used). Value is represented as a epoch.
     */
    private long lastFailedLoginTime;
    /**
     * Retry count used for blocking account due to login failures.
     */
    private int retryCount;
    /**
     * Represents state of an account. Value represents ordinal number of enum UESAccountState.
     */
    private int accountState;
    
    /**
     * Time of last principal change. Value is represented as a epoch.
     */
    private long lastPrincipalChange;
    
    /**
     * Time of last credential change. Value is represented as a epoch.
     */
    private long lastCredentialsChange;
    
    
    
    
    
    
    @Override
    public String toString() {
        // Prints every field; it holds only metadata such as times, counters and state, with no
        // credential values.
        return "AccountMetadataEntity [id=" + id + ", accountId="
                + accountId + ", accountName=" + accountName + ", identity=" + identity
                + ", securityRealm=" + securityRealm + ", lastSuccLoginTime="
                + lastSuccLoginTime + ", lastFailedLoginTime="
                + lastFailedLoginTime + ", retryCount=" + retryCount
                + ", accountState=" + accountState + ", lastPrincipalChange="
                + lastPrincipalChange + ", lastCredentialsChange="
                + lastCredentialsChange + "]";
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getAccountId() {
        return accountId;
    }
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    

    public String getIdentity() {
        return identity;
    }
    public void setIdentity(String identity) {
        this.identity = identity;
    }
    
    public String getSecurityRealm() {
        return securityRealm;
    }
    public void setSecurityRealm(String securityRealm) {
        this.securityRealm = securityRealm;
    }
    public long getLastSuccLoginTime() {
        // Epoch time of the last successful login; 0 until one has been set.
        return lastSuccLoginTime;
    }
    public void setLastSuccLoginTime(long lastSuccLoginTime) {
        this.lastSuccLoginTime = lastSuccLoginTime;
    }
    public long getLastFailedLoginTime() {
        return lastFailedLoginTime;
    }
    public void setLastFailedLoginTime(long lastFailedLoginTime) {
        // Set only for failed logins that went through IDManagementService.
        this.lastFailedLoginTime = lastFailedLoginTime;
    }
    public int getRetryCount() {
        return retryCount;
    }
    public void setRetryCount(int retryCount) {
        // Counts login failures toward the account block limit set in the realm's account policy.
        this.retryCount = retryCount;
    }
    public int getAccountState() {
        return accountState;
    }
    public void setAccountState(int accountState) {
        // Stored as the ordinal of UESAccountState, so reordering that enum changes what stored
        // values mean.
        this.accountState = accountState;
    }
    public long getLastPrincipalChange() {
        return lastPrincipalChange;
    }
    public void setLastPrincipalChange(long lastPrincipalChange) {
        // Epoch time of the last principal change, used with principal expiration.
        this.lastPrincipalChange = lastPrincipalChange;
    }
    public long getLastCredentialsChange() {
        return lastCredentialsChange;
    }
    public void setLastCredentialsChange(long lastCredentialsChange) {
        // Epoch time of the last credential change, used with password expiration.
        this.lastCredentialsChange = lastCredentialsChange;
    }
    public String getAccountName() {
        return accountName;
    }
    public void setAccountName(String accountName) {
        // Display name only; the account is identified by accountId.
        this.accountName = accountName;
    }
    
    
}
