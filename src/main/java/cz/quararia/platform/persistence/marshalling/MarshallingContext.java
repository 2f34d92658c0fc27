/*
 * Holds a media type and keyed properties passed to marshal calls.
 */
package cz.quararia.platform.persistence.marshalling;

public interface MarshallingContext {

	Object getProperty(String key);

	void setProperty(String key, Object value);

	MediaType getMediaType();

}
