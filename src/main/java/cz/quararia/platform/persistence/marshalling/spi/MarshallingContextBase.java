/*
 * Keeps a media type fixed at construction and a property map created on the first non-null store,
 * so getProperty returns null both for absent keys and before anything is stored.
 */
package cz.quararia.platform.persistence.marshalling.spi;

import cz.quararia.platform.persistence.marshalling.MarshallingContext;
import cz.quararia.platform.persistence.marshalling.MediaType;

import java.util.HashMap;
import java.util.Map;

/**
 * Bázová implementace kontextu marshallingu.
 */
public class MarshallingContextBase implements MarshallingContext {

	/** typ média */
	private MediaType mediaType;

	/** parametry */
	private Map<String, Object> properties;

	/**
	 * Konstruktor.
	 * 
	 * @param aMediaType
	 *            typ média
	 */
	protected MarshallingContextBase(MediaType aMediaType) {
		mediaType = aMediaType;
	}

	@Override
	public MediaType getMediaType() {
		return mediaType;
	}

	@Override
	public Object getProperty(String aKey) {
		if (properties == null) {
			return null;
		}
		return properties.get(aKey);
	}

	@Override
	public void setProperty(String aKey, Object aValue) {
		// A null value removes the key instead of storing it, and it never creates the map.
		if (aValue == null) {
			if (properties != null) {
				properties.remove(aKey);
			}
			return;
		}
		if (properties == null) {
			properties = new HashMap<String, Object>();
		}
		properties.put(aKey, aValue);
	}

}
