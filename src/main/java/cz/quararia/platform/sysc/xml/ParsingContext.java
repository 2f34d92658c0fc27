package cz.quararia.platform.sysc.xml;

import java.util.HashMap;
import java.util.Map;

/**
 * Data shared by the namespace handlers while one parse runs: the parsing parameters and whatever the
 * handlers store under their own keys (buffers, stacks of the current entity type, menu etc.).
 */
public class ParsingContext {

	/**
	 * All handlers of one parse share these keys, so two handlers using the same key overwrite
	 * each other's value.
	 */
	private final Map<String, Object> values = new HashMap<>();

	/**
	 * Returns the value stored under the key, or null.
	 */
	public Object get(String aKey) {
		return values.get(aKey);
	}

	/**
	 * Stores the value under the key; null is stored as well and reads back as null.
	 */
	public void put(String aKey, Object aValue) {
		values.put(aKey, aValue);
	}
}
