/*
 * Lets the marshalling layer read and write JSON: isSupported accepts only APPLICATION_JSON,
 * createContext hands out a JSON context, and marshal and unmarshal convert between objects and
 * UTF-8 bytes through the injected Convertor. Neither conversion consults the context argument,
 * and both rely on the container having injected the Convertor first.
 */
package cz.quararia.platform.persistence.marshalling.internal;

import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.persistence.marshalling.MarshallingContext;
import cz.quararia.platform.persistence.marshalling.MarshallingRTException;
import cz.quararia.platform.persistence.marshalling.MediaType;
import cz.quararia.platform.persistence.marshalling.spi.JSONMarshallingContextBase;
import cz.quararia.platform.persistence.marshalling.spi.MarshallingProvider;
import cz.quararia.platform.webcmd.json.Convertor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;

/**
 * Marshals objects to and from UTF-8 JSON through the {@link Convertor}.
 */
@UESComponent
public class JSONMarshallingProvider extends MarshallingProvider {

	/**
	 * Required, since optional defaults to false, so the provider is not created when no Convertor
	 * component fits.
	 */
	@Inject
	private Convertor convertor;

	@Override
	public boolean isSupported(Class<?> aType, MediaType aMediaType) {
		// The type is ignored: any class qualifies as long as the media type equals
		// APPLICATION_JSON.
		return MediaType.APPLICATION_JSON.equals(aMediaType);
	}

	@Override
	public MarshallingContext createContext(MediaType aMediaType) {
		return new JSONMarshallingContextBase(aMediaType);
	}

	@Override
	public void marshal(Object aObject, OutputStream aOutput, MarshallingContext aContext) {
		try {
			// The whole JSON text is built in memory and written in one call; the stream is
			// neither flushed nor closed here.
			aOutput.write(convertor.toJSON(aObject).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			// Only I/O failures are wrapped, under M02 with the IOException as cause, e.g.
			// "Parsing error: java.util.Date -> Broken pipe".
			throw new MarshallingRTException(MarshallingRTException.E05H30.M02, "Parsing error: {0} -> {1}", e,
					aObject.getClass().getName(), e.getMessage());
		}
	}

	@Override
	public <T> T unmarshal(Class<T> aType, InputStream aInput, MarshallingContext aContext) {
		try {
			// Reads the stream to its end as UTF-8 into one string before converting, and leaves
			// it open.
			return convertor.fromJSON(IOUtils.toString(aInput, StandardCharsets.UTF_8), aType);
		} catch (IOException e) {
			throw new MarshallingRTException(MarshallingRTException.E05H30.M02, "Parsing error: {0} -> {1}", e,
					aType.getName(), e.getMessage());
		}
	}
}
