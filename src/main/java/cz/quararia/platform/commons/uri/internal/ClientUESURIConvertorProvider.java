package cz.quararia.platform.commons.uri.internal;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.spi.UESURIConvertorProvider;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Client side implementation which returns the territory URI unchanged.
 * 
 */
@UESComponent
public class ClientUESURIConvertorProvider implements UESURIConvertorProvider {

	@Override
	public UESURI getCanonicalTerritoryURI(UESURI uri) {
		// The URI is returned as given, so the result may be the same object that was passed in.
		return uri;
	}

}
