/*
 * Routes marshalling and unmarshalling of objects to pluggable handlers. For each call it first
 * looks through the injected adapters for one whose media type equals the requested one and whose
 * handled class is the object's class or a supertype of it. Only when no adapter matches does it
 * ask the injected providers, in list order. Contexts always come from a provider, so a media type
 * without any provider cannot be used through the overloads that take a media type. Both lists are
 * optional injections and may be null, which the lookups treat as empty.
 */
package cz.quararia.platform.persistence.marshalling.internal;

import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.persistence.marshalling.Marshaller;
import cz.quararia.platform.persistence.marshalling.MarshallingContext;
import cz.quararia.platform.persistence.marshalling.MarshallingRTException;
import cz.quararia.platform.persistence.marshalling.MediaType;
import cz.quararia.platform.persistence.marshalling.spi.MarshallingAdapter;
import cz.quararia.platform.persistence.marshalling.spi.MarshallingProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Marshals an object through the first registered adapter for its class and media type, else
 * through the first provider that supports them (JSON over the Convertor and XML over JAXB are
 * built in).
 */
@UESComponent
public class MarshallerImpl implements Marshaller {

	/**
	 * May stay null when no adapter is registered; list order decides which of several matching
	 * adapters wins.
	 */
	@Inject(optional = true)
	private List<MarshallingAdapter<?>> adapters;

	@Inject(optional = true)
	private List<MarshallingProvider> providers;

	@Override
	public boolean isSupported(Class<?> aClass, MediaType aMediaType) {
		return findAdapter(aClass, aMediaType) != null || findProvider(aClass, aMediaType) != null;
	}

	@Override
	public MarshallingContext createContext(MediaType aMediaType) {
		MarshallingProvider provider = findProvider(Object.class, aMediaType);
		if (provider == null) {
			throw new MarshallingRTException(MarshallingRTException.E05H30.M00,
					"Cannot marshall an object of class {0} due to a missing marshaller!", aMediaType);
		}
		return provider.createContext(aMediaType);
	}

	@Override
	public void marshal(Object aObject, OutputStream aOutput, MediaType aMediaType) {
		marshal(aObject, aOutput, createContext(aMediaType));
	}

	@Override
	@SuppressWarnings("unchecked")
	public void marshal(Object aObject, OutputStream aOutput, MarshallingContext aContext) {
		Class<?> cls = aObject.getClass();
		// The runtime class is used, so aObject must not be null; an adapter registered for a
		// supertype, say Number, also matches an Integer.
		MarshallingAdapter<Object> adapter = (MarshallingAdapter<Object>) findAdapter(cls, aContext.getMediaType());
		if (adapter != null) {
			try {
				adapter.marshal(aObject, aOutput, aContext);
			} catch (IOException e) {
				throw new MarshallingRTException(MarshallingRTException.E05H30.M02, "Parsing error: {0} -> {1}", e,
						cls.getName(), e.getMessage());
			}
			// Returning here keeps the provider from writing the object a second time.
			return;
		}
		MarshallingProvider provider = findProvider(cls, aContext.getMediaType());
		if (provider == null) {
			throw new MarshallingRTException(MarshallingRTException.E05H30.M00,
					"Cannot marshall an object of class {0} due to a missing marshaller!", cls.getName());
		}
		provider.marshal(aObject, aOutput, aContext);
	}

	@Override
	public <T> T unmarshal(Class<T> aClass, InputStream aInput, MediaType aMediaType) {
		// Checked up front because the context is built by a provider for Object.class, so such a
		// provider must exist even when an adapter would handle aClass.
		if (findProvider(Object.class, aMediaType) == null) {
			throw new MarshallingRTException(MarshallingRTException.E05H30.M01,
					"Cannot unmarshall a class {0} from the input stream due to a missing marshaller!", aClass.getName());
		}
		return unmarshal(aClass, aInput, createContext(aMediaType));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T unmarshal(Class<T> aClass, InputStream aInput, MarshallingContext aContext) {
		MarshallingAdapter<T> adapter = (MarshallingAdapter<T>) findAdapter(aClass, aContext.getMediaType());
		if (adapter != null) {
			try {
				return adapter.unmarshal(aClass, aInput, aContext);
			} catch (IOException e) {
				throw new MarshallingRTException(MarshallingRTException.E05H30.M02, "Parsing error: {0} -> {1}", e,
						aClass.getName(), e.getMessage());
			}
		}
		MarshallingProvider provider = findProvider(aClass, aContext.getMediaType());
		if (provider == null) {
			throw new MarshallingRTException(MarshallingRTException.E05H30.M01,
					"Cannot unmarshall a class {0} from the input stream due to a missing marshaller!", aClass.getName());
		}
		return provider.unmarshal(aClass, aInput, aContext);
	}

	private MarshallingAdapter<?> findAdapter(Class<?> aClass, MediaType aMediaType) {
		if (adapters != null) {
			for (MarshallingAdapter<?> adapter : adapters) {
				// The media type must match exactly, while the class test accepts any subclass of
				// the handled class.
				if (adapter.getHandledMediaType().equals(aMediaType) && adapter.getHandledClass().isAssignableFrom(aClass)) {
					return adapter;
				}
			}
		}
		return null;
	}

	private MarshallingProvider findProvider(Class<?> aClass, MediaType aMediaType) {
		if (providers != null) {
			for (MarshallingProvider provider : providers) {
				// The first provider that claims the pair wins, so a provider early in the list
				// shadows later ones for the same pair.
				if (provider.isSupported(aClass, aMediaType)) {
					return provider;
				}
			}
		}
		return null;
	}
}
