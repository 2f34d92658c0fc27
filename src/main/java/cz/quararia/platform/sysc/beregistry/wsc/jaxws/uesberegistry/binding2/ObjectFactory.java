package cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2;

import cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName here must match the localName of the matching Request or Response wrapper and the
     * WSDL element. A mismatch makes JAXB unable to resolve incoming elements.
     */
    private final static QName _IsInstanceOfResponse_QNAME           = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", "isInstanceOfResponse");
    /**
     * This is the fault element name. It has to equal the WebFault name on
     * WebServiceRemoteException, so faults unmarshal into DTOWebServiceRemoteException.
     */
    private final static QName _WebServiceRemoteException_QNAME      = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", "WebServiceRemoteException");
    private final static QName _GetBETypeAttributes_QNAME            = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", "getBETypeAttributes");
    private final static QName _IsAssignableFromResponse_QNAME       = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", "isAssignableFromResponse");
    private final static QName _IsInstanceOf_QNAME                   = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", "isInstanceOf");
    private final static QName _GetBETypeAttributesResponse_QNAME    = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", "getBETypeAttributesResponse");
    private final static QName _GetBETypeURI_QNAME                   = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", "getBETypeURI");
    private final static QName _GetBETypeURIResponse_QNAME           = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", "getBETypeURIResponse");
    /**
     * All nine names share the service namespace. Only the local part separates one operation's
     * request from its response.
     */
    private final static QName _IsAssignableFrom_QNAME               = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", "isAssignableFrom");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link IsInstanceOfResponse }
     * 
     */
    public IsInstanceOfResponse createIsInstanceOfResponse() {
        // The no-argument create methods return empty beans with all fields null. The caller fills
        // them in before marshalling.
        return new IsInstanceOfResponse();
    }

    /**
     * Create an instance of {@link GetBETypeAttributes }
     * 
     */
    public GetBETypeAttributes createGetBETypeAttributes() {
        return new GetBETypeAttributes();
    }

    /**
     * Create an instance of {@link IsAssignableFromResponse }
     * 
     */
    public IsAssignableFromResponse createIsAssignableFromResponse() {
        return new IsAssignableFromResponse();
    }

    /**
     * Create an instance of {@link IsInstanceOf }
     * 
     */
    public IsInstanceOf createIsInstanceOf() {
        return new IsInstanceOf();
    }

    /**
     * Create an instance of {@link GetBETypeAttributesResponse }
     * 
     */
    public GetBETypeAttributesResponse createGetBETypeAttributesResponse() {
        return new GetBETypeAttributesResponse();
    }

    /**
     * Create an instance of {@link GetBETypeURI }
     * 
     */
    public GetBETypeURI createGetBETypeURI() {
        return new GetBETypeURI();
    }

    /**
     * Create an instance of {@link GetBETypeURIResponse }
     * 
     */
    public GetBETypeURIResponse createGetBETypeURIResponse() {
        return new GetBETypeURIResponse();
    }

    /**
     * Create an instance of {@link IsAssignableFrom }
     * 
     */
    public IsAssignableFrom createIsAssignableFrom() {
        return new IsAssignableFrom();
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link IsInstanceOfResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", name = "isInstanceOfResponse")
    public JAXBElement<IsInstanceOfResponse> createIsInstanceOfResponse(IsInstanceOfResponse value) {
        // A null scope declares a global element. Each wrapper type is bound to exactly one QName,
        // which is how JAXB picks the class for an element it reads.
        return new JAXBElement<IsInstanceOfResponse>(_IsInstanceOfResponse_QNAME,
                IsInstanceOfResponse.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link DTOWebServiceRemoteException }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", name = "WebServiceRemoteException")
    public JAXBElement<DTOWebServiceRemoteException> createWebServiceRemoteException(DTOWebServiceRemoteException value) {
        // This lets JAXB marshal and unmarshal the fault detail as a root element. Removing it
        // stops faults from mapping to WebServiceRemoteException.
        return new JAXBElement<DTOWebServiceRemoteException>(_WebServiceRemoteException_QNAME,
                DTOWebServiceRemoteException.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link GetBETypeAttributes }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", name = "getBETypeAttributes")
    public JAXBElement<GetBETypeAttributes> createGetBETypeAttributes(GetBETypeAttributes value) {
        return new JAXBElement<GetBETypeAttributes>(_GetBETypeAttributes_QNAME,
                GetBETypeAttributes.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link IsAssignableFromResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", name = "isAssignableFromResponse")
    public JAXBElement<IsAssignableFromResponse> createIsAssignableFromResponse(IsAssignableFromResponse value) {
        return new JAXBElement<IsAssignableFromResponse>(_IsAssignableFromResponse_QNAME,
                IsAssignableFromResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsInstanceOf }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", name = "isInstanceOf")
    public JAXBElement<IsInstanceOf> createIsInstanceOf(IsInstanceOf value) {
        // The request wrapper element is bound here. This method's name and the localName on the
        // interface must stay in step.
        return new JAXBElement<IsInstanceOf>(_IsInstanceOf_QNAME, IsInstanceOf.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link GetBETypeAttributesResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", name = "getBETypeAttributesResponse")
    public JAXBElement<GetBETypeAttributesResponse> createGetBETypeAttributesResponse(GetBETypeAttributesResponse value) {
        return new JAXBElement<GetBETypeAttributesResponse>(_GetBETypeAttributesResponse_QNAME,
                GetBETypeAttributesResponse.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link GetBETypeURI }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", name = "getBETypeURI")
    public JAXBElement<GetBETypeURI> createGetBETypeURI(GetBETypeURI value) {
        return new JAXBElement<GetBETypeURI>(_GetBETypeURI_QNAME, GetBETypeURI.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link GetBETypeURIResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", name = "getBETypeURIResponse")
    public JAXBElement<GetBETypeURIResponse> createGetBETypeURIResponse(GetBETypeURIResponse value) {
        return new JAXBElement<GetBETypeURIResponse>(_GetBETypeURIResponse_QNAME,
                GetBETypeURIResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsAssignableFrom }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", name = "isAssignableFrom")
    public JAXBElement<IsAssignableFrom> createIsAssignableFrom(IsAssignableFrom value) {
        // The value passes through as given. A null value produces an element with no content, not
        // an error.
        return new JAXBElement<IsAssignableFrom>(_IsAssignableFrom_QNAME, IsAssignableFrom.class,
                null, value);
    }

}
