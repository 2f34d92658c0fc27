package cz.quararia.platform.security.identity;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Component that keeps an account history.
 * <p>
 * It is used as an extension to the {@link AccountPolicyManager} interface. It provides history rules for credentials and principals.
 * </p>
 * <p>
 * The component is registered as an UESComponent.
 * </p>
 * <p>
 * This interface is not used directly, see {@link AccountManager} instead.
 * </p>
 * 
 */
@UESComponent
public interface AccountHistoryManager {

    /**
     * Checks if a principal is a member of the given account's history list.
     * 
     * @param aThisServer
     *            server identification
     * @param aPrincipal
     *            principal to check
     * @param aEncodedCredentials
     *            encoded credentials of the account
     * @param aHistoryLength
     *            history length/size
     *
     * @return <code>true</code> if the principal is a member of the given account's history list, <code>false</code> otherwise
     */
    boolean isPrincipalInHistory(String aThisServer, String aPrincipal, String aEncodedCredentials, int aHistoryLength);


    /**
     * Changes a principal to the new one.
     * 
     * @param aThisServer
     *            server identification
     * @param aOldPrincipal
     *            - old encoded principal
     * @param aNewPrincipal
     *            - new encoded principal
     * @param aHistoryLength
     *            history length/size
     */
    void storePrincipal(String aThisServer, String aOldPrincipal, String aNewPrincipal, int aHistoryLength);


    /**
     * Checks if credentials are a member of the given account's history list.
     * 
     * @param aThisServer
     *            server identification
     * @param aPrincipal
     *            principal to check and to be stored in the user profile in case of new credentials
     * @param aCredentials
     *            credentials to check
     * @param aHistoryLength
     *            history length/size
     *
     * @return <code>true</code> if credentials are a member of the given account's history list, <code>false</code> otherwise
     */
    boolean areCredentialsInHistory(String aThisServer, String aPrincipal, Object aCredentials, int aHistoryLength);


    /**
     * Changes password to the given account.
     * <p>
     * It is caller's responsibility to check if the new password is different from the current one.
     * </p>
     * 
     * @param aThisServer
     *            server identification
     * @param aPrincipal
     *            principal to associate the credentials with
     * @param aOldCredentials
     *            old credentials
     * @param aNewCredentials
     *            new credentials
     * @param aHistoryLength
     *            history length/size
     */
    void storeCredentials(String aThisServer, String aPrincipal, Object aOldCredentials, String aNewCredentials, int aHistoryLength);

}
