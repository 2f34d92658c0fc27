package cz.quararia.platform.security.identity;

/**
 * Security components have to implement this interface in order to react to changes e.g. by agents outside the JAAS realm.
 * 
 */
public interface CredentialsChangeListener {

    /**
     * Informs listeners that a credentials of a principal were changed on a given server.
     * 
     * @param aThisServer
     *            server identification
     * @param aPrincipal
     *            principal which credentials were changed
     */
    void credentialsChanged(String aThisServer, String aPrincipal);

}
