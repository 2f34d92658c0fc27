package cz.quararia.platform.commons.uri.spi;

import cz.quararia.platform.commons.uri.InvalidFormatRTException;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Plugin of the {@link cz.quararia.platform.commons.uri.UESURIConvertor} making the canonical and the normalized forms
 * of a UESURI.
 */
@UESComponent
public interface UESURIConvertorPlugin {

	/**
	 * @return the canonical form of the URI, or null for null
	 * @throws InvalidFormatRTException
	 *             if the canonical form cannot be made
	 */
	UESURI getCanonicalURI(UESURI aUri) throws InvalidFormatRTException;

	/**
	 * @return the normalized form of the URI
	 * @throws InvalidFormatRTException
	 *             if the normalized form cannot be made
	 */
	UESURI getNormalizedURI(UESURI aUri) throws InvalidFormatRTException;
}
