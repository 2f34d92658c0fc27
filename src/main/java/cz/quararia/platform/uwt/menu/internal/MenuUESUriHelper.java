package cz.quararia.platform.uwt.menu.internal;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIBuilder;
import cz.quararia.platform.container.UESComponentFactory;

/**
 * Pomocná třída sestavení URI na základě URI main entity a kódu položky menu
 * 
 */
public class MenuUESUriHelper {

	/**
	 * Vrátí URI položky menu na základě URI nadřízené entity a kódu považky
	 * menu. Inicializuje buffer se získanými daty
	 * 
	 * @param etUri
	 *            UESURI - URI nadřízené entity
	 * @param objCode
	 *            String - kód položky menu
	 * @return UESURI položky menu
	 */
	public static UESURI getUri(UESURI etUri, String objCode) {
		// A builder is obtained from the factory on every call and filled from the parent URI, so
		// no builder state is shared between calls.
		UESURIBuilder buf = UESComponentFactory.getComponent(UESURIBuilder.class);
		buf.parseURI(etUri);
		// The menu code is appended as an entity part with a null first argument.
		buf.addEntityPart(null, objCode);
		return buf.toUESURI();
	}
}
