package cz.quararia.platform.sysc.beregistry;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.beregistry.dto.UESBEType;

/**
 * Registr typu business entit (administrativnich typu): dotazy na typ objektu, atributy typu a vztahy mezi typy.
 */
@UESComponent
public interface UESBERegistry {

	/**
	 * Returns the UESURI of the business entity type of the given object.
	 */
	UESURI getBETypeURI(UESURI aObject) throws UESBERegistryRTException;

	/**
	 * Returns the attributes of the business entity type.
	 */
	UESBEType getBETypeAttributes(UESURI aBEType) throws UESBERegistryRTException;

	/**
	 * Tests if the tested type is the main type or is inherited from it.
	 */
	boolean isAssignableFrom(UESURI aMainBEType, UESURI aTestedBEType) throws UESBERegistryRTException;

	/**
	 * Tests if the object is an instance of the tested type (its type is assignable to it).
	 */
	boolean isInstanceOf(UESURI aTestedObject, UESURI aTestedBEType) throws UESBERegistryRTException;
}
