/*
 * Stands in for the BE registry manager on the web-service client side, where none of the write
 * operations are offered, so creating, deleting and changing BE types all reject the call.
 */
package cz.quararia.platform.sysc.beregistry.wsc;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.UnsupportedOperationRTException;
import cz.quararia.platform.sysc.beregistry.UESBERegistryManager;
import cz.quararia.platform.sysc.beregistry.UESBERegistryManagerRTException;
import cz.quararia.platform.sysc.beregistry.dto.UESBEType;

/**
 * WEB SERVICE Client as a successor of a UESBeregistryManager interface.
 * 
 * Its methods are not available for remote invocation and always throw
 * UnsupportedOperationRTException.
 */
@UESComponent
public class WSCUESBeregistryManager implements UESBERegistryManager {

    /**
     * The exception is thrown before any argument is read, so null or invalid input gives the same
     * result and nothing is sent to a server.
     */
    @Override
    public UESURI createBEType(UESURI sysTer, UESBEType beType)
            throws UESBERegistryManagerRTException {
        throw new UnsupportedOperationRTException(
                UnsupportedOperationRTException.E05103.M00,
                "Method is not available for remote invocation via web services.");
    }

    @Override
    public void deleteBEType(UESURI sysTer, UESURI beType)
            throws UESBERegistryManagerRTException {

        // Same code and message as createBEType; no deletion is attempted.
        throw new UnsupportedOperationRTException(
                UnsupportedOperationRTException.E05103.M00,
                "Method is not available for remote invocation via web services.");
    }

    @Override
    public void setBETypeAttributes(UESURI sysTer, UESURI beType,
                                    UESBEType beTypeAttributes) throws UESBERegistryManagerRTException {
        // Same rejection as the other methods; the attributes are ignored.
        throw new UnsupportedOperationRTException(
                UnsupportedOperationRTException.E05103.M00,
                "Method is not available for remote invocation via web services.");
    }

}
