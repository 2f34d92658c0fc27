package cz.quararia.platform.security.identity;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.identity.dto.AccountPolicy;

/**
 * Component that provides account policies for principals and credentials. It also checks the validity of credentials and principals against the
 * account policies.
 * <p>
 * The service is registered as an UESComponent.
 * </p>
 * 
 */
@UESComponent
public interface AccountPolicyManager {

    /**
     * Stores policy in the data store.
     * 
     * @param aAccountPolicy
     *              account policy
     *
     * @return <code>true</code> if the policy was stored, <code>false</code> otherwise
     * 
     * @throws cz.quararia.platform.security.identity.AccountPolicyManagerRTException
     *             if any problem occurs during policy storing
     */
    boolean storePolicy(AccountPolicy aAccountPolicy) throws AccountPolicyManagerRTException;


    /**
     * Reads policy from the data store.
     * 
     * @param aIdentity
     *              server identification
     *
     * @return account policy for the given identity
     * 
     * @throws cz.quararia.platform.security.identity.AccountPolicyManagerRTException
     *             if any problem occurs during policy reading
     */
    AccountPolicy readPolicy(String aIdentity) throws AccountPolicyManagerRTException;


    /**
     * Reads policy for the given principal.
     * 
     * @param aIdentity
     *              server identification
     * @param aPrincipal
     *              principal
     *
     * @return account policy for the given identity and principal
     * 
     * @throws cz.quararia.platform.security.identity.AccountPolicyManagerRTException
     *             if any problem occurs during policy reading
     */
    AccountPolicy readPolicy(String aIdentity, String aPrincipal) throws AccountPolicyManagerRTException;


    /**
     * Checks if the given principal is valid in the given environment according to the principal format policy.
     * 
     * @param aIdentity
     *            server identification
     * @param aPrincipal
     *            principal to check
     *
     * @return <code>true</code> if the given principal is valid, <code>false</code> otherwise
     * 
     * @throws AccountPolicyManagerRTException
     *             if any problem occurs during policy reading
     */
    boolean isPrincipalValid(String aIdentity, String aPrincipal) throws AccountPolicyManagerRTException;


    /**
     * Checks if the given principal is valid in the given environment according to the principal format policy.
     * 
     * @param aIdentity
     *            server identification
     * @param aPrincipal
     *            principal to check
     * @param aClientSubsystem
     *            client subsystem
     *
     * @return <code>true</code> if the given principal is valid, <code>false</code> otherwise
     * 
     * @throws AccountPolicyManagerRTException
     *             if any problem occurs during policy reading
     */
    boolean isPrincipalValid(String aIdentity, String aPrincipal, String aClientSubsystem) throws AccountPolicyManagerRTException;


    /**
     * Checks if the principal has expired according to the principal maximum age policy.
     * 
     * @param aIdentity
     *              server identification
     * @param aPrincipal
     *              principal to check
     *
     * @return <code>true</code> if the principal has expired, <code>false</code> otherwise
     * 
     * @throws AccountPolicyManagerRTException
     *             if any problem occurs during policy reading
     */
    boolean isPrincipalExpired(String aIdentity, String aPrincipal) throws AccountPolicyManagerRTException;


    /**
     * Checks if the given credentials are valid in the given environment according to the credentials format policy.
     * <p>
     * The method checks only the credentials format. It does not guarantee that the given credentials match the credentials set for the given identity.
     * </p>
     * 
     * @param aIdentity
     *            server identification
     * @param aCredentials
     *            credentials to check
     *
     * @return <code>true</code> if the given credentials are valid, <code>false</code> otherwise
     * 
     * @throws AccountPolicyManagerRTException
     *             if any problem occurs during policy reading
     */
    boolean areCredentialsValid(String aIdentity, String aCredentials) throws AccountPolicyManagerRTException;


    /**
     * Checks if the given credentials are valid in the given environment according to the credentials format policy.
     * <p>
     * The method checks only the credentials format. It does not guarantee that the given credentials match the credentials set for the given identity.
     * </p>
     * 
     * @param aIdentity
     *            server identification
     * @param aCredentials
     *            credentials to check
     * @param aClientSubsystem
     *            client subsystem
     *
     * @return <code>true</code> if the given credentials are valid, <code>false</code> otherwise
     * 
     * @throws AccountPolicyManagerRTException
     *             if any problem occurs during policy reading
     */
    boolean areCredentialsValid(String aIdentity, String aCredentials, String aClientSubsystem) throws AccountPolicyManagerRTException;


    /**
     * Checks if the credentials have expired according to the credentials maximum age policy.
     * 
     * @param aIdentity
     *              server identification
     * @param aPrincipal
     *              principal the credentials belong to
     *
     * @return <code>true</code> if the credentials have expired, <code>false</code> otherwise
     * 
     * @throws AccountPolicyManagerRTException
     *             if any problem occurs during policy reading
     */
    boolean areCredentialsExpired(String aIdentity, String aPrincipal) throws AccountPolicyManagerRTException;

}
