/*
 * Web-service client side of the entity type registry, where creating, deleting and changing
 * entity types are all refused with an unsupported operation exception that carries the same code.
 */
package cz.quararia.platform.sysc.beregistry.wsc;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.UnsupportedOperationRTException;
import cz.quararia.platform.sysc.entitytype.UESEntityTypeRegistry;
import cz.quararia.platform.sysc.entitytype.dto.DTOCreateEntityType;
import cz.quararia.platform.sysc.entitytype.dto.DTOUpdateEntityType;

/**
 * Holds no state and no port, so every call fails locally without contacting any server.
 */
@UESComponent
public class WSCUESEntityTypeRegistry implements UESEntityTypeRegistry {

	@Override
	public UESURI createEntityType(UESURI sysTer, DTOCreateEntityType createEntityType) {
            // Thrown before the arguments are read, so null input gives the same exception.
            throw new UnsupportedOperationRTException(
                UnsupportedOperationRTException.E05103.M00,
                "This method is not available for remote invocation via web services.");
    }

	@Override
	public void deleteEntityType(UESURI sysTer, UESURI mainETUri) {
            // Same as createEntityType; no deletion takes place.
            throw new UnsupportedOperationRTException(
                UnsupportedOperationRTException.E05103.M00,
                                "This method is not available for remote invocation via web services.");
		
	}
	

	@Override
	public void setEntityTypeAttributes(UESURI sysTer, UESURI mainETUri,
			DTOUpdateEntityType updateEntityType) {
            throw new UnsupportedOperationRTException(
                UnsupportedOperationRTException.E05103.M00,
                                "This method is not available for remote invocation via web services.");
		
	}

}
