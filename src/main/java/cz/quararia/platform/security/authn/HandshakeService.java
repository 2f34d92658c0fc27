package cz.quararia.platform.security.authn;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * The handshake service used for negotiation with the client at the authentication time.
 */
@UESComponent
public interface HandshakeService {

    /**
     * Handshakes with the client.
     * 
     * @return true, if handshake success, false otherwise
     */
    boolean handshake();
}
