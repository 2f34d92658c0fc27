/*
 * Builds a territory URI from a queue URI by copying its territory code and id and adding one
 * entity part made from the same id and code. It obtains the UESURIBuilder component from
 * UESComponentFactory twice, once to create the part and once to assemble the URI.
 */
package cz.quararia.platform.command.internal;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIBuilder;
import cz.quararia.platform.commons.uri.UESURIPart;
import cz.quararia.platform.container.UESComponentFactory;

import java.util.Arrays;

public class QueueUriConverter {

	/**
	 * Vyrobi URI teritoria, na ktere se komponenta baleni.
	 */
	public static UESURI getTerritoryUri(UESURI queueUri) {
		String terCode = queueUri.getTerritoryCode();
		String terId = queueUri.getTerritoryId();
		// The part is created with the id first and the code second.
		UESURIPart artPart = UESComponentFactory.getComponent(UESURIBuilder.class).createUESURIPart(terId, terCode);		
		return UESComponentFactory.getComponent(UESURIBuilder.class).setTerritoryCode(terCode)
        		.setTerritoryId(terId)
        		.setEntityPartList(Arrays.asList(artPart)).toUESURI();		
	}

	
	
	
}
