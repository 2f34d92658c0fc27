package cz.quararia.platform.security.identity;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.identity.dto.AccountAttributes;
import cz.quararia.platform.security.identity.dto.AccountCreate;
import cz.quararia.platform.security.identity.dto.AccountState;

import java.util.List;

/**
 * Service containing CRUD operations on accounts. In addition it provides useful 3rd party user management tools such
 * as password change or account unlock.
 * <p>
 * The service is registered as an UESComponent.
 * </p>
 * 
 */
@UESComponent
@SuppressWarnings("PMD.TooManyMethods")
public interface AccountManager {

    /**
     * Identifier of an encoded value.
     */
    String ENCODED = "{encoded}";


    /**
     * Creates account assigned to the given principal.
     * <p>
     * The method creates an account with given initial credentials and persists them. The principal has to be unique within the identity.
     * </p>
     * <p>
     * Use {@link #setAccountState(String, String, AccountState)} to change the account state.
     * </p>
     * 
     * @param aIdentity
     *            identity
     * @param aAccountCreate
     *            account parameters
     * @return the account attributes or <code>null</code> if the account has not been created
     *
     * @throws AccountManagerRTException
     *             if any problem occurs during account creation
     */
    AccountAttributes createAccount(String aIdentity, AccountCreate aAccountCreate) throws AccountManagerRTException;


    /**
     * Deletes the given account.
     * 
     * @param aIdentity
     *              identity
     * @param aPrincipal
     *              user principal
     *
     * @return <code>true</code> if the account has been deleted, <code>false</code> otherwise
     * 
     * @throws AccountManagerRTException
     *             if any problem occurs during account deletion
     */
    boolean deleteAccount(String aIdentity, String aPrincipal) throws AccountManagerRTException;


    /**
     * Returns the account with the given principal.
     * 
     * @param aIdentity
     *              server identification
     * 
     * @param aPrincipal
     *              search principal
     *
     * @return the account or <code>null</code> if the account is not found
     */
    AccountAttributes getAccount(String aIdentity, String aPrincipal);


    /**
     * Returns the account detail of the given principal.
     * <p>
     * The account has to have a unique encoded principal. Otherwise the runtime exception is thrown.
     * </p>
     * 
     * @param aIdentity
     *              server identification
     * 
     * @param aPrincipal
     *              search principal
     *
     * @return the account or <code>null</code> if the account is not found
     * 
     * @throws AccountManagerRTException
     *             if many accounts have been found for the given principal
     */
    AccountAttributes getAccountByPrincipal(String aIdentity, String aPrincipal) throws AccountManagerRTException;


    /**
     * Returns the account attributes of an account of which the given identity is a member.
     * <p>
     * This call ensures the 1-to-1 relationship between the identity and the account. Otherwise the runtime exception
     * is thrown.
     * </p>
     * 
     * @param aIdentity
     *              server identification
     * 
     * @param aIdentityFromSession
     *              identity obtained from the calling session
     *
     * @return the account attributes or <code>null</code> if the account is not found
     * 
     * @throws AccountManagerRTException
     *             if many accounts have been found for the given identity
     */
    AccountAttributes getAccountByIdentity(String aIdentity, String aIdentityFromSession) throws AccountManagerRTException;


    /**
     * Changes the account's principal.
     * 
     * @param aIdentity
     *              identity
     * @param aOldPrincipal
     *              old principal (account identification)
     * @param aNewPrincipal
     *              new principal
     *
     * @return <code>true</code> if the principal has been changed, <code>false</code> otherwise
     * 
     * @throws AccountManagerRTException
     *             if any problem occurs during account change
     */
    boolean changePrincipal(String aIdentity, String aOldPrincipal, String aNewPrincipal) throws AccountManagerRTException;


    /**
     * Changes the account credentials.
     * 
     * @param aIdentity
     *              identity
     * @param aPrincipal
     *              principal (account identification)
     * @param aOldCredentials
     *              old credentials
     * @param aNewCredentials
     *              new credentials
     *
     * @return <code>true</code> if password has been changed, <code>false</code> otherwise
     * 
     * @throws AccountManagerRTException
     *             if any problem occurs during credentials change
     */
    boolean changeCredentials(String aIdentity, String aPrincipal, Object aOldCredentials, Object aNewCredentials) throws AccountManagerRTException;


    /**
     * Resets password of the account.
     * <p>
     * Credentials are generated and returned to the caller.
     * </p>
     * 
     * @param aIdentity
     *              identity
     * @param aPrincipal
     *              principal (account identification)
     *
     * @return new account credentials
     * 
     * @throws AccountManagerRTException
     *             if any problem occurs during credentials change
     */
    Object resetCredentials(String aIdentity, String aPrincipal) throws AccountManagerRTException;


    /**
     * Sets state of an account to the given {@link AccountState state}.
     * 
     * @param aIdentity
     *              identity
     * @param aPrincipal
     *              principal (account identification)
     * @param aState
     *              account state
     *
     * @return <code>true</code> if state has been saved, <code>false</code> otherwise
     * 
     * @throws AccountManagerRTException
     *             if any problem occurs during account state set
     */
    boolean setAccountState(String aIdentity, String aPrincipal, AccountState aState) throws AccountManagerRTException;


    /**
     * Enrolls an unsuccessful authentication attempt.
     * 
     * @param aIdentity
     *              identity
     * @param aPrincipal
     *              principal
     */
    void enrollUnsuccessfulAuthentication(String aIdentity, String aPrincipal);


    /**
     * Enrolls a successful authentication attempt.
     * 
     * @param aIdentity
     *              identity
     * @param aPrincipal
     *              principal
     */
    void enrollSuccessfulAuthentication(String aIdentity, String aPrincipal);


    /**
     * Encodes a new principal and returns the encoded principal.
     * 
     * @param aIdentity
     *              identity
     * @param aNewPrincipal
     *              new principal
     * 
     * @return encoded principal
     */
    String encodePrincipal(String aIdentity, String aNewPrincipal);


    /**
     * Encodes new credentials and returns the encoded credentials.
     * 
     * @param aIdentity
     *              identity
     * @param aNewCredentials
     *              new credentials
     * @param aPrincipal
     *              principal (account identification)
     * 
     * @return encoded credentials
     */
    Object encodeCredentials(String aIdentity, Object aNewCredentials, String aPrincipal);


    /**
     * Updates hash algorithm of the given account.
     * 
     * @param aIdentity
     *              identity
     * @param aPrincipal
     *              principal (account identification)
     * 
     * @return the new encoded principal
     */
    String updateHashingAlgorithm(String aIdentity, String aPrincipal);


    /**
     * Returns all accounts for the given identity.
     * 
     * @param aIdentity
     *              search identity
     * 
     * @return accounts attached to the given identity
     */
    List<AccountAttributes> getAccountListByIdentity(String aIdentity);

}
