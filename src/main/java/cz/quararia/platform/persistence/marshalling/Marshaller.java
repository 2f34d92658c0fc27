/*
 * Declares a container component that converts objects to and from streams for a given media type.
 * Callers either pass the media type directly or first build a context for it.
 */
package cz.quararia.platform.persistence.marshalling;

import cz.quararia.platform.container.annotations.UESComponent;

import java.io.InputStream;
import java.io.OutputStream;

@UESComponent
public interface Marshaller {

	boolean isSupported(Class<?> clazz, MediaType mediaType);

	/**
	 * The context carries the media type plus properties and feeds the overloads that take it.
	 */
	MarshallingContext createContext(MediaType mediaType);

	void marshal(Object objectToMarshall, OutputStream outputStream, MediaType mediaType);

	void marshal(Object objectToMarshall, OutputStream outputStream, MarshallingContext marshallingContext);

	<T> T unmarshal(Class<T> clazz, InputStream inputStream, MediaType mediaType);

	<T> T unmarshal(Class<T> clazz, InputStream inputStream, MarshallingContext marshallingContext);
}
