package cz.quararia.platform.security.identity;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Component that allows security components to register listeners for credentials changes to registered components.
 * <p>
 * Security components can use this service to react to changes by agents outside the JAAS realm.
 * </p>
 * <p>
 * The service is registered as an UESComponent.
 * </p>
 * 
 */
@UESComponent
public interface AccountAttributesObserver {

    /**
     * Adds a new listener for credentials change notifications.
     * 
     * @param aListener
     *            listener to be registered
     */
    void addListener(CredentialsChangeListener aListener);


    /**
     * Informs listeners that credentials of a given principal were changed on a given server.
     * 
     * @param aThisServer
     *            server identification
     * @param aPrincipal
     *            principal which credentials were changed
     */
    void credentialsChanged(String aThisServer, String aPrincipal);

}
