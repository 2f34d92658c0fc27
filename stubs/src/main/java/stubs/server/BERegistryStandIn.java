package stubs.server;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.sysc.beregistry.UESBERegistryRTException;
import cz.quararia.platform.sysc.beregistry.dto.UESBEType;
import cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.WSPUESBERegistry;
import cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.WebServiceRemoteException;
import cz.quararia.platform.sysc.entitytype.UESEntityTypeRTException;
import cz.quararia.platform.sysc.entitytype.dto.DTOCreateEntityType;

import javax.jws.WebService;

/**
 * Stand-in for the server's business-entity registry: the business entity types are the entity types that the
 * {@link EntityTypeStandIn} answers from; an unknown type is a {@link UESBERegistryRTException} fault.
 */
@WebService(endpointInterface = "cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.WSPUESBERegistry",
		targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry",
		serviceName = "WSPUESBERegistryService", portName = "WSPUESBERegistryPort")
public class BERegistryStandIn implements WSPUESBERegistry {

	private final EntityTypeStandIn entityTypes;

	public BERegistryStandIn(EntityTypeStandIn aEntityTypes) {
		this.entityTypes = aEntityTypes;
	}

	@Override
	public UESURI getBETypeURI(UESURI aObject) throws WebServiceRemoteException {
		return entityTypes.uri(type(aObject));
	}

	@Override
	public UESBEType getBETypeAttributes(UESURI aBEType) throws WebServiceRemoteException {
		DTOCreateEntityType type = type(aBEType);
		UESBEType result = new UESBEType();
		result.setUri(entityTypes.uri(type));
		result.setCode(type.getCode());
		result.setName(type.getName());
		result.setParentUri(type.getParentUri());
		result.setRealization(type.getRealization());
		return result;
	}

	@Override
	public boolean isInstanceOf(UESURI aTestedObject, UESURI aTestedBEType) throws WebServiceRemoteException {
		return isAssignableFrom(aTestedBEType, aTestedObject);
	}

	@Override
	public boolean isAssignableFrom(UESURI aMainBEType, UESURI aTestedBEType) throws WebServiceRemoteException {
		return entityTypes.assignable(type(aMainBEType), type(aTestedBEType));
	}

	private DTOCreateEntityType type(UESURI aUri) throws WebServiceRemoteException {
		try {
			return entityTypes.type(aUri);
		} catch (UESEntityTypeRTException e) {
			UESBERegistryRTException fault = new UESBERegistryRTException(UESBERegistryRTException.E05A10.M00,
					"The business entity type of {0} is not registered.", String.valueOf(aUri));
			throw new WebServiceRemoteException(fault.getMessage(), RemoteFaults.detail(fault));
		}
	}
}
