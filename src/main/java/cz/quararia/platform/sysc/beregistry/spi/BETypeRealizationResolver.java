package cz.quararia.platform.sysc.beregistry.spi;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * SPI Interface for calculating beType URI from object URI address.
 * 
 */
@UESComponent
public interface BETypeRealizationResolver {

	/**
	 * Return entity URI expression for specified object.
	 * 
	 * @param objectUri URI of object
	 * @return String expression of referenced BEType URI
	 */
	public String getObjectEntityRealization(UESURI objectUri);
}
