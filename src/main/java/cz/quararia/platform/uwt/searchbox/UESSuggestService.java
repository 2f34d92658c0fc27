/*
 * Component interface for suggestions. It returns items from a provider chosen by name for a
 * context, records a value under a history key, and lists the entries stored for a key.
 */
package cz.quararia.platform.uwt.searchbox;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.uwt.searchbox.dto.SuggestHistoryEntry;
import cz.quararia.platform.uwt.searchbox.dto.SuggestHistoryKey;
import cz.quararia.platform.uwt.searchbox.dto.SuggestItem;

@UESComponent
public interface UESSuggestService {

    public SuggestItem[] getItemList(
	    String aProviderName,
	    SuggestContext aContext);

    public void putHistoryValue(
	    SuggestHistoryKey aHistoryKey,
	    String aValue);

    public SuggestHistoryEntry[] getHistoryEntryList(
	    SuggestHistoryKey aHistoryKey);

}
