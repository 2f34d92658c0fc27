/*
 * Marshals objects to and from XML with JAXB for the APPLICATION_XML media type, whatever the
 * class. Each call builds a fresh JAXB context from the object's or target class plus any
 * recognized classes the XML context lists, then marshals or unmarshals through it. JAXB failures
 * are wrapped in a parsing MarshallingRTException.
 */
package cz.quararia.platform.persistence.marshalling.internal;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.persistence.marshalling.MarshallingContext;
import cz.quararia.platform.persistence.marshalling.MarshallingRTException;
import cz.quararia.platform.persistence.marshalling.MediaType;
import cz.quararia.platform.persistence.marshalling.context.XMLMarshallingContext;
import cz.quararia.platform.persistence.marshalling.spi.MarshallingProvider;
import cz.quararia.platform.persistence.marshalling.spi.XMLMarshallingContextBase;
import cz.quararia.platform.webcmd.conv.DTOJAXBWrapper;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.transform.stream.StreamSource;

/**
 * Marshals objects to and from XML through JAXB; the context's recognized classes join the JAXB
 * context, and an object of a class without a root element is wrapped in a "dto" element.
 */
@UESComponent
public class XMLMarshallingProvider extends MarshallingProvider {

	@Override
	public boolean isSupported(Class<?> aType, MediaType aMediaType) {
		// The type is ignored: every class counts as supported for XML, so this provider answers
		// for Object.class too.
		return MediaType.APPLICATION_XML.equals(aMediaType);
	}

	@Override
	public MarshallingContext createContext(MediaType aMediaType) {
		return new XMLMarshallingContextBase(aMediaType);
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void marshal(Object aObject, OutputStream aOutput, MarshallingContext aContext) {
		try {
			// JAXB marshals only a root element, so an object of an unannotated class goes inside
			// the wrapper.
			Object root = aObject.getClass().isAnnotationPresent(XmlRootElement.class) ? aObject : new DTOJAXBWrapper(aObject);
			createJAXBContext(aObject.getClass(), aContext).createMarshaller().marshal(root, aOutput);
		} catch (JAXBException e) {
			throw new MarshallingRTException(MarshallingRTException.E05H30.M02, "Parsing error: {0} -> {1}", e,
					aObject.getClass().getName(), e.getMessage());
		}
	}

	@Override
	public <T> T unmarshal(Class<T> aType, InputStream aInput, MarshallingContext aContext) {
		try {
			// Unmarshalling with a declared type returns a JAXBElement, so the input's root
			// element need not match an annotation on aType; getValue unwraps the object.
			return createJAXBContext(aType, aContext).createUnmarshaller().unmarshal(new StreamSource(aInput), aType).getValue();
		} catch (JAXBException e) {
			throw new MarshallingRTException(MarshallingRTException.E05H30.M02, "Parsing error: {0} -> {1}", e,
					aType.getName(), e.getMessage());
		}
	}

	private JAXBContext createJAXBContext(Class<?> aType, MarshallingContext aContext) throws JAXBException {
		List<Class<?>> classes = new ArrayList<Class<?>>();
		classes.add(aType);
		// Other context kinds add nothing, leaving a JAXB context of just aType.
		if (aContext instanceof XMLMarshallingContext) {
			classes.addAll(Arrays.asList(((XMLMarshallingContext) aContext).getRecognizedClasses()));
		}
		// A new JAXB context is built on every call; none is cached between calls.
		return JAXBContext.newInstance(classes.toArray(new Class<?>[0]));
	}
}
