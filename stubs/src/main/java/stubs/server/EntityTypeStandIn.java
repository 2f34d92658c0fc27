package stubs.server;

import cz.quararia.platform.commons.lang.UESResultList;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.UESSystem;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.sysc.entitytype.UESEntityTypeRTException;
import cz.quararia.platform.sysc.entitytype.dto.DTOCreateEntityType;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeAttributes;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeGetChildrenList;
import cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.WSPUESEntityType;
import cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.WebServiceRemoteException;
import cz.quararia.platform.sysc.entitytype.xml.internal.EntityTypeDataBuffer;
import cz.quararia.platform.sysc.entitytype.xml.internal.EntityTypeInfoBuffer;
import cz.quararia.platform.sysc.xml.XMLDataReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;

/**
 * Stand-in for the server's entity-type service: answers from the entity types of the registry file named by the
 * setting {@value #REGISTRY} (default {@code ${ues.home}/sysc-data/registry.xml}), read once with the platform's
 * {@link XMLDataReader}. An entity is of the entity type whose code is the code of its first entity part
 * ({@code ues:#{system}:example.invoice[42]} is an {@code example.invoice}); an unknown type is a
 * {@link UESEntityTypeRTException} fault.
 */
@WebService(endpointInterface = "cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.WSPUESEntityType",
		targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType",
		serviceName = "WSPUESEntityTypeService", portName = "WSPUESEntityTypePort")
public class EntityTypeStandIn implements WSPUESEntityType {

	/** System property naming the registry file. */
	public static final String REGISTRY = "stubs.registry";

	/** Entity types by code, lower-cased as entity-type URIs carry it. */
	private final Map<String, DTOCreateEntityType> types = new LinkedHashMap<String, DTOCreateEntityType>();

	public EntityTypeStandIn() {
		String file = System.getProperty(REGISTRY, UESSystem.getUesHome() + "/sysc-data/registry.xml");
		List<DTOCreateEntityType> read = ((EntityTypeDataBuffer) UESComponentFactory.getComponent(EntityTypeInfoBuffer.class,
				"ues.platform.sysc.entitytype.xml.EntityTypeDataBuffer")).getEntityTypes();
		int from = read.size();
		try (InputStream in = new FileInputStream(file)) {
			UESComponentFactory.getComponent(XMLDataReader.class).parse(file,
					getClass().getResource("/schema/ues/platform/sysc/registry.xsd"), in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (DTOCreateEntityType type : read.subList(from, read.size())) {
			types.put(type.getCode().toLowerCase(), type);
		}
	}

	@Override
	public UESURI getEntityTypeUri(UESURI aEntity) throws WebServiceRemoteException {
		try {
			return uri(type(aEntity));
		} catch (UESRuntimeException e) {
			throw new WebServiceRemoteException(e.getMessage(), RemoteFaults.detail(e));
		}
	}

	@Override
	public UESEntityTypeAttributes getEntityTypeAttributes(UESURI aEntityType) throws WebServiceRemoteException {
		return getAttributes(aEntityType);
	}

	@Override
	public UESEntityTypeAttributes getAttributes(UESURI aEntityType) throws WebServiceRemoteException {
		try {
			return attributes(type(aEntityType));
		} catch (UESRuntimeException e) {
			throw new WebServiceRemoteException(e.getMessage(), RemoteFaults.detail(e));
		}
	}

	@Override
	public boolean isAssignableFrom(UESURI aMainEntityType, UESURI aTestedEntityType) throws WebServiceRemoteException {
		try {
			return assignable(type(aMainEntityType), type(aTestedEntityType));
		} catch (UESRuntimeException e) {
			throw new WebServiceRemoteException(e.getMessage(), RemoteFaults.detail(e));
		}
	}

	@Override
	public boolean isInstanceOf(UESURI aTestedEntity, UESURI aTestedEntityType) throws WebServiceRemoteException {
		return isAssignableFrom(aTestedEntityType, aTestedEntity);
	}

	/**
	 * Children of the type (with their descendants when the criteria say recursive), paged by the criteria.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public UESResultList getChildrenList(UESURI aEntityType, UESEntityTypeGetChildrenList aCriteria)
			throws WebServiceRemoteException {
		try {
			boolean recursive = aCriteria != null && Boolean.TRUE.equals(aCriteria.getRecursive());
			List<UESEntityTypeAttributes> children = new ArrayList<UESEntityTypeAttributes>();
			List<DTOCreateEntityType> parents = new ArrayList<DTOCreateEntityType>();
			parents.add(type(aEntityType));
			for (int i = 0; i < parents.size(); i++) {
				for (DTOCreateEntityType type : types.values()) {
					if (parents.get(i) == parent(type)) {
						children.add(attributes(type));
						if (recursive) {
							parents.add(type);
						}
					}
				}
			}
			int size = aCriteria != null ? aCriteria.getPageSize() : Integer.MAX_VALUE;
			int first = aCriteria != null ? (int) Math.min((long) aCriteria.getPageIndex() * size, children.size()) : 0;
			List<UESEntityTypeAttributes> page = new ArrayList<UESEntityTypeAttributes>(
					children.subList(first, (int) Math.min((long) first + size, children.size())));
			return new UESResultList<UESEntityTypeAttributes, UESEntityTypeGetChildrenList>(page, aCriteria, children.size());
		} catch (UESRuntimeException e) {
			throw new WebServiceRemoteException(e.getMessage(), RemoteFaults.detail(e));
		}
	}

	/**
	 * @return the entity type of the entity (or entity type) URI
	 * @throws UESEntityTypeRTException
	 *             when no such entity type was read
	 */
	DTOCreateEntityType type(UESURI aUri) {
		String code = aUri == null ? null : aUri.getEntityPartList().get(0).getCode();
		DTOCreateEntityType type = code == null ? null : types.get(code.toLowerCase());
		if (type == null) {
			throw new UESEntityTypeRTException(UESEntityTypeRTException.E05A30.M01, "The entity type of {0} is not registered.", String.valueOf(aUri));
		}
		return type;
	}

	/**
	 * @return whether the tested type is the main type or one of its descendants
	 */
	boolean assignable(DTOCreateEntityType aMain, DTOCreateEntityType aTested) {
		DTOCreateEntityType type = aTested;
		for (int depth = 0; type != null && depth <= types.size(); depth++) {
			if (type == aMain) {
				return true;
			}
			type = parent(type);
		}
		return false;
	}

	UESURI uri(DTOCreateEntityType aType) {
		return UESURI.parseURI("ues:#{system}:" + aType.getCode().toLowerCase());
	}

	private DTOCreateEntityType parent(DTOCreateEntityType aType) {
		return aType.getParentUri() == null ? null : types.get(aType.getParentUri().getEntityPartList().get(0).getCode().toLowerCase());
	}

	private UESEntityTypeAttributes attributes(DTOCreateEntityType aType) {
		return new UESEntityTypeAttributes(uri(aType), aType.getCode(), aType.getName(), aType.getParentUri(),
				aType.getRealization(), aType.getLegacy());
	}
}
