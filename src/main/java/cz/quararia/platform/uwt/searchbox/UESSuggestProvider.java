/*
 * Base class for suggestion sources. Subclasses build the item list for a context, and they may
 * fetch stored history entries. These are keyed by the history code, owner and use-case code read
 * from that context.
 */
package cz.quararia.platform.uwt.searchbox;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.uwt.searchbox.dto.SuggestHistoryEntry;
import cz.quararia.platform.uwt.searchbox.dto.SuggestHistoryKey;
import cz.quararia.platform.uwt.searchbox.dto.SuggestItem;

public abstract class UESSuggestProvider {

	public abstract SuggestItem[] getItemList(SuggestContext aContext);

	protected SuggestHistoryEntry[] getHistoryEntryList(SuggestContext aContext) {
		// All three attributes are cast to String, so a value of another type under any of these
		// names throws ClassCastException.
		String historyCode = (String) aContext
				.getAttribute(SuggestContext.ATTR_HISTORY_CODE);
		String ucCode = (String) aContext
				.getAttribute(SuggestContext.ATTR_UC_CODE);
		String owner = (String) aContext
				.getAttribute(SuggestContext.ATTR_HISTORY_OWNER_ENTITY);
		SuggestHistoryKey historyKey = new SuggestHistoryKey(historyCode, UESURI.parseURI(owner),
				ucCode);
		// The service is looked up from the component factory on each call.
		UESSuggestService suggestService = UESComponentFactory.getComponent(UESSuggestService.class);

		return suggestService.getHistoryEntryList(historyKey);
	}

}
