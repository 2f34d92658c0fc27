/*
 * Identifies one suggest history by history code, owner URI and use-case code. The three parts are
 * set only in the constructor and have no setters.
 */
package cz.quararia.platform.uwt.searchbox.dto;

import cz.quararia.platform.commons.uri.UESURI;

public class SuggestHistoryKey {

    private String historyCode;

    /**
     * The owner is held as a parsed URI, while the other two parts stay plain strings.
     */
    private UESURI ownerUri;

    private String ucCode;

    public SuggestHistoryKey(String aHistoryCode,
	    UESURI aOwnerUri,
	    String aUcCode) {
	this.historyCode = aHistoryCode;
	this.ownerUri = aOwnerUri;
	this.ucCode = aUcCode;
    }

    public String getHistoryCode() {
	return historyCode;
    }

    public UESURI getOwnerUri() {
	return ownerUri;
    }

    public String getUcCode() {
	return ucCode;
    }

    @Override
    public String toString() {
	final StringBuilder builder = new StringBuilder();
	builder.append("SuggestHistoryKey [historyCode=");
	builder.append(historyCode);
	builder.append(", ownerUri=");
	builder.append(ownerUri);
	builder.append(", ucCode=");
	builder.append(ucCode);
	builder.append("]");
	return builder.toString();
    }
}
