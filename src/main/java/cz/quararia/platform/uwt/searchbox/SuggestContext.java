/*
 * Carries named attributes into a suggest request. The constants name the history code, history
 * owner, use-case code, main entity and executing role entries that providers read back by name.
 */
package cz.quararia.platform.uwt.searchbox;

import java.util.HashMap;
import java.util.Map;

public class SuggestContext {

	public static final String ATTR_HISTORY_CODE = "ues.platform.uwt.searchbox.history-code";

	public static final String ATTR_HISTORY_OWNER_ENTITY = "ues.platform.uwt.searchbox.history-owner-entity";

	public static final String ATTR_UC_CODE = "ues.platform.uwt.searchbox.uc-code";

	public static final String ATTR_UC_MAIN_ENTITY = "ues.platform.uwt.searchbox.uc-main-entity";

	public static final String ATTR_EXEC_ROLE_ENTITY = "ues.platform.uwt.searchbox.uc-exec-role-entity";

	private Map<String, Object> attributes;

	public SuggestContext() {
	}

	public void setAttribute(String aName, Object aValue) {
		// The map is created only on the first set, so a context that was never given an attribute
		// holds no map.
		if (this.attributes == null) {
			this.attributes = new HashMap<String, Object>();
		}
		this.attributes.put(aName, aValue);
	}

	public Object getAttribute(String aName) {
		if (this.attributes == null) {
			return null;
		}
		return this.attributes.get(aName);
	}

	/**
	 * Returns null until an attribute has been set. After that it returns the internal map itself,
	 * so changes made through it alter this context.
	 */
	public Map<String, Object> getAttributes() {
		return this.attributes;
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("SuggestContext [attributes=");
		result.append(attributes);
		result.append("]");
		return result.toString();
	}
}
