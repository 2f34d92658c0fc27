package cz.quararia.platform.commons.entity;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Component resolving the URI identifying given entity.
 */
@UESComponent
public interface EntityResolver {

	/**
	 * Turns an entity object into the URI that identifies it.
	 */
	public UESURI resolveEntityId(Object entity);
		

}
