package cz.quararia.platform.commons.uri.spi;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Provider of the {@link cz.quararia.platform.commons.uri.UESURIConvertor} canonizing the territory of a UESURI.
 */
@UESComponent
public interface UESURIConvertorProvider {

	/**
	 * @return the URI with its territory in the canonical form
	 */
	UESURI getCanonicalTerritoryURI(UESURI aUri);
}
