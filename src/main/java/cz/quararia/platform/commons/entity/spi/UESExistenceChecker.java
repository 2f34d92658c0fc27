package cz.quararia.platform.commons.entity.spi;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * A check may answer true without consulting storage, so true does not promise the entity is still
 * there.
 */
@UESComponent
public interface UESExistenceChecker {

	/**
	 * Check if entity with given URI can be resolved as existing or existed entity
	 * during actual JVMs livetime.
	 * 
	 * Simplest implementation can simply check, if target URI exists. 
	 * Quickest implementation does not check DB at all
	 * but catches only, if target URI is in wrong format for given container - it has not correct format for the server, or the prefix is different
	 * 
	 * @param docURI
	 */
	 boolean exists(UESURI docURI);
		
}
