package cz.quararia.platform.sysc.beregistry.spi;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.beregistry.UESBERegistryManagerRTException;
import cz.quararia.platform.sysc.beregistry.UESBERegistryRTException;
import cz.quararia.platform.sysc.beregistry.dto.UESBEType;

import java.util.List;

/**
 * Business Entity Registry service
 * 
 * @deprecated
 */
@UESComponent
@Deprecated
public interface BERegistryService {

	/**
	 * Creates Business Entity Type from UESBEType data and return his UESURI.
	 */
	public UESURI createBEType(UESBEType typeData)
			throws UESBERegistryManagerRTException;
	
	/**
	 * Update Business Entity Type with UESURI by UESBEType data.
	 */
	public void updateBEType(UESURI typeUri, UESBEType typeData)
			throws UESBERegistryManagerRTException;
	
	/**
	 * Delete Business Entity Type from UESURI.
	 */
	public void deleteBEType(UESURI typeUri)
			throws UESBERegistryManagerRTException;

	/**
	 * Create association from source BE type to target BE type.
	 */
	public void createAssociation(UESURI sourceUri, UESURI targetUri,
			String associationCode) throws UESBERegistryManagerRTException;

	/**
	 * Return UESURI of BEType with specified code.
	 */
	public UESURI getBETypeURI(UESURI code) throws UESBERegistryRTException;
	
	/**
	 * Return UESBEType DTO from UESURI.
	 */
	public UESBEType getBETypeAttributes(UESURI typeUri)
			throws UESBERegistryRTException;

	/**
	 * Test if sub type is inherited from super type implicitly.
	 */
	public boolean isAssignableFrom(UESURI super_type, UESURI sub_type)
			throws UESBERegistryRTException;
	
	/**
	 * Return List of associated UESBETypes.
	 */
	public List<UESBEType> getAssociatedTypes(UESURI typeUri, 
			String associationCode) throws UESBERegistryRTException;
}
