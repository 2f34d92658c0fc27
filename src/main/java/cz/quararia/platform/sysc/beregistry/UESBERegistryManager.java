package cz.quararia.platform.sysc.beregistry;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.beregistry.dto.UESBEType;

/**
 * Sprava registru typu business entit: vytvoreni, zmena a smazani typu v teritoriu.
 */
@UESComponent
public interface UESBERegistryManager {

	/**
	 * Creates the business entity type in the territory and returns its UESURI.
	 */
	UESURI createBEType(UESURI aSysTer, UESBEType aBEType) throws UESBERegistryManagerRTException;

	/**
	 * The type is named by its URI within the given territory.
	 */
	void deleteBEType(UESURI aSysTer, UESURI aBEType) throws UESBERegistryManagerRTException;

	/**
	 * The type to change is named by aBEType; its new values come from aBETypeAttributes.
	 */
	void setBETypeAttributes(UESURI aSysTer, UESURI aBEType, UESBEType aBETypeAttributes)
			throws UESBERegistryManagerRTException;
}
