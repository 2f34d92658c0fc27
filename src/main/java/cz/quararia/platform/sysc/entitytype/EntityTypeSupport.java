package cz.quararia.platform.sysc.entitytype;

import cz.quararia.platform.commons.uri.UESURI;

/**
 * Rozhraní potřebné pro získávání URL entity dedikované
 * pro identifikaci entity jako nositele bezpečnostních
 * atributů.
 * 
 *
 */
public interface EntityTypeSupport {
	
	/**
	 * Vrátí identifikátor typu entity.
	 * @return URI typu entity
	 */
	UESURI getEntityTypeUri();

}
