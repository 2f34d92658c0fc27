package cz.quararia.platform.security.authn;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Implementation of authentication on server by easy-case, password based, etc.
 * 
 */
@UESComponent
public interface RemoteAuthenticationListener {

    /**
     * Handshake is the detached flow. I.e. when the server validates the remote authentication, gets
     * the data, etc., the client can "disconnect".
     */
    void handshake();
    
    /**
     * Performs the authentication step itself, as opposed to the detached handshake.
     */
    void authenticate();
    
}
