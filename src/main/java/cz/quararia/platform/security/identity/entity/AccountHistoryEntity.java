package cz.quararia.platform.security.identity.entity;

import java.util.List;

/**
 * Used to store history data for a UES account.
 */
public class AccountHistoryEntity {
    /**
     * Id of entity. Only important for storage - used to identify records belonging to one another
     */
    private String id;
    
    /**
     * Id of account represented as UESURI. Identity entity (UESIDEntity)
     */
    private String identity;
    
    /**
     * Id of a security realm that this account belongs to. Value is UESURI. It is related to identity entity (UESIDEntity)
     */
    private String securityRealm;
    
    /**
     * List of principals of an account. Principal is represented with its URI and only principal that are related to an account can be stored here.
     */
    private List<String> principalHistory;
    
    /**
     * List of credentials of an account. The credential object is stored together with its credential type. Only credentials that are related to an account can be stored here.
     */
    private List<Object> credentialsHistory;

    public String getId() {
        return id;
    }

    /**
     * Storage key only; the account itself is linked through identity, not this id.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * @return Id of security realm.
     */
    public String getSecurityRealm() {
        return securityRealm;
    }

    /**
     * Set id of a security realm that this account belongs to. UESURI is expected.
     * @param securityRealm Id of a security realm that this account belongs to.
     */
    public void setSecurityRealm(String securityRealm) {
        this.securityRealm = securityRealm;
    }

    /**
     * @return List of principals of an account. Principal is represented with its URI and only principal that are related to an account can be stored here.
     */
    public List<String> getPrincipalHistory() {
        return principalHistory;
    }

    /**
     * Sets list of principals of an account. The principals are represented with UESURI. Only principal that are related to an account can be stored here.
     * @param principalHistory List of principals of an account.
     */
    public void setPrincipalHistory(List<String> principalHistory) {
        // The list is stored as given, not copied, so later changes by the caller show through
        // here.
        this.principalHistory = principalHistory;
    }

    /**
     * @return List of credentials of an account. The credential object is stored together with its credential type. Only credentials that are related to an account can be stored here.
     */
    public List<Object> getCredentialsHistory() {
        return credentialsHistory;
    }

    /**
     * Sets credential history. The credential object is stored together with its credential type. Only credentials that are related to an account can be stored here.
     * @param credentialsHistory List of credentials that has been used by an account in past.
     */
    public void setCredentialsHistory(List<Object> credentialsHistory) {
        // Entries are untyped objects; each carries a credential together with its credential
        // type.
        this.credentialsHistory = credentialsHistory;
    }

}
