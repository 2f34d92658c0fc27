package cz.quararia.platform.sysc.beregistry.spi;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Generator of business entities type unique IDs.
 * 
 */
@UESComponent
public interface BETypeIDGenerator {
	
	/**
	 * Return generated unique ID for business entity type.
	 * 
	 * @param code  Code of Business entity.
	 */
	public String getID(String code);
}
