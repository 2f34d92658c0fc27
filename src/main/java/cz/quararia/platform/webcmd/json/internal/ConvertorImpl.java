/*
 * Converts objects to and from JSON strings by one of two routes, chosen per class by
 * isConvertible. Classes carrying XMLBindable, XmlRootElement, or an annotation that is itself
 * marked XMLBindable go through Jersey's JAXB JSON support in natural notation. All other classes
 * go through a Jackson ObjectMapper. A new JAXB context is built for each call from the main class
 * plus any additional classes, while the mapper is created once and reused. Every conversion
 * failure is rethrown as a RuntimeException that wraps the cause.
 */
package cz.quararia.platform.webcmd.json.internal;

import com.sun.jersey.api.json.JSONConfiguration;
import com.sun.jersey.api.json.JSONJAXBContext;
import com.sun.jersey.api.json.JSONMarshaller;
import com.sun.jersey.api.json.JSONUnmarshaller;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.container.annotations.XMLBindable;
import cz.quararia.platform.webcmd.conv.DTOJAXBWrapper;
import cz.quararia.platform.webcmd.json.Convertor;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The implementation does not allow listing all converted classes on one place. <br/> 
 * The application classes to be converted by JAXB have to bear the @XMLBindable (or @XmlRootElement) annotation; <br/>
 * other objects are converted by the Jackson object mapper.
 *
 */
@UESComponent
public class ConvertorImpl implements Convertor {
    private static final String ERR_MSG_UNABLE_TO_CONVERT_OBJECT_TO_JSON = "Unable to convert an object to JSON. See inner exception for details.";

    private ObjectMapper mapper;

    @SuppressWarnings("unchecked")
    public String toJSON(Object aObject, Class<?>... aAdditionalClasses) {
        if (aObject == null) {
            // A null object becomes the JSON literal "null", which fromJSON maps back to null, so
            // null survives a round trip.
            return "null";
        }
        String result = null;
        Class<?> cls = aObject.getClass();
        // The route is decided by the runtime class of the object, not by any declared type, so a
        // subclass needs its own qualifying annotation.
        if (isConvertible(cls)) {
            List<Class<?>> classes = new LinkedList<Class<?>>();
            classes.add(cls);
            if (aAdditionalClasses != null) {
                // The extra classes join the context so JAXB can bind types reachable from the
                // object that it would not discover from the main class alone.
                classes.addAll(Arrays.asList(aAdditionalClasses));
            }
            JAXBContext jaxbCtx;
            try {
                // The context is built fresh on every call; nothing is cached, so each call pays
                // the context creation cost.
                jaxbCtx = new JSONJAXBContext(JSONConfiguration.natural().build(), classes.toArray(new Class<?>[]{}));
                Marshaller m = jaxbCtx.createMarshaller();
                JSONMarshaller jsonMarshaller = JSONJAXBContext.getJSONMarshaller(m, jaxbCtx);
                StringWriter sw = new StringWriter();
                // The wrapper supplies a root element named "dto", so the object's class needs no
                // root element annotation of its own.
                jsonMarshaller.marshallToJSON((new DTOJAXBWrapper(aObject)), sw);
                result = sw.getBuffer().toString();
            } catch (JAXBException e) {
                throw new RuntimeException(ERR_MSG_UNABLE_TO_CONVERT_OBJECT_TO_JSON, e);
            }
        } else {
            try {
                // Classes without a qualifying annotation are serialised by Jackson from their
                // bean properties.
                result = getObjectMapper().writeValueAsString(aObject);
            } catch (JsonGenerationException e) {
                throw new RuntimeException(ERR_MSG_UNABLE_TO_CONVERT_OBJECT_TO_JSON, e);
            } catch (JsonMappingException e) {
                throw new RuntimeException(ERR_MSG_UNABLE_TO_CONVERT_OBJECT_TO_JSON, e);
            } catch (IOException e) {
                throw new RuntimeException(ERR_MSG_UNABLE_TO_CONVERT_OBJECT_TO_JSON, e);
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJSON(String aJSON, Class<T> aMainClass, Class<?>... aAdditionalClasses) {
        // Both a Java null and the string "null" yield null before any parsing happens.
        if ((aJSON == null) || ("null".equals(aJSON))) {
            return null;
        }
        T result = null;
        // The same annotation test as in toJSON is applied, so a class deserialises by the route
        // that serialised it.
        if (isConvertible(aMainClass)) {
            List<Class<?>> classes = new LinkedList<Class<?>>();
            classes.add(aMainClass);
            if (aAdditionalClasses != null) {
                classes.addAll(Arrays.asList(aAdditionalClasses));
            }
            JAXBContext jaxbCtx;
            try {
                jaxbCtx = new JSONJAXBContext(JSONConfiguration.natural().build(), classes.toArray(new Class<?>[]{}));
                Unmarshaller m = jaxbCtx.createUnmarshaller();
                JSONUnmarshaller jsonMarshaller = JSONJAXBContext.getJSONUnmarshaller(m, jaxbCtx);
                StringReader sr = new StringReader(aJSON);
                // The main class is passed in as the declared type, so the result is typed as T.
                result = jsonMarshaller.unmarshalFromJSON(sr, aMainClass);
            } catch (JAXBException e) {
                throw new RuntimeException(ERR_MSG_UNABLE_TO_CONVERT_OBJECT_TO_JSON, e);
            }
        } else {
            try {
                // Jackson builds the instance of aMainClass directly from the JSON text.
                result = getObjectMapper().readValue(aJSON, aMainClass);
            } catch (JsonGenerationException e) {
                throw new RuntimeException(ERR_MSG_UNABLE_TO_CONVERT_OBJECT_TO_JSON, e);
            } catch (JsonMappingException e) {
                throw new RuntimeException(ERR_MSG_UNABLE_TO_CONVERT_OBJECT_TO_JSON, e);
            } catch (IOException e) {
                throw new RuntimeException(ERR_MSG_UNABLE_TO_CONVERT_OBJECT_TO_JSON, e);
            }
        }
        return result;
    }

    private boolean isConvertible(Class<?> aClass) {
        Annotation[] annotSet = aClass.getAnnotations();
        for (Annotation annot : annotSet) {
            if (annot instanceof XMLBindable) {
                return true;
            }
            if (annot instanceof XmlRootElement) { //TODO how to get annotation of man sublasses? 
                return true;
            }
            // This check accepts custom annotations that are themselves annotated with
            // XMLBindable, so they qualify a class just as XMLBindable does.
            if (annot.annotationType().isAnnotationPresent(XMLBindable.class)) {
                return true;
            }
        }
        return false;
    }

    private ObjectMapper getObjectMapper() {
        // The mapper is created on the first Jackson conversion and then reused by later calls on
        // this instance.
        if (mapper == null) {
            mapper = new ObjectMapper();
        }
        return mapper;
    }
}
