package cz.quararia.platform.persistence.marshalling.spi;

import cz.quararia.platform.persistence.marshalling.MediaType;
import cz.quararia.platform.persistence.marshalling.context.JSONMarshallingContext;

/**
 * Bázová implementace kontextu pro marshalling modelu z/do JSON.
 */
public class JSONMarshallingContextBase extends MarshallingContextBase implements JSONMarshallingContext {

	/**
	 * Konstruktor.
	 * 
	 * @param aMediaType
	 *            typ média
	 */
	public JSONMarshallingContextBase(MediaType aMediaType) {
		// Adds no state of its own; the media type is only kept by the base context.
		super(aMediaType);
	}

}
