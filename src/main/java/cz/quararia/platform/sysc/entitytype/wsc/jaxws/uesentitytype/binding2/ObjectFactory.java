package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2;

import cz.quararia.platform.commons.lang.UESResultList;
import cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2 package.
 * 
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetAttributesResponse_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", "getAttributesResponse");
    /**
     * The local part of each QName is the element name on the wire. Renaming it changes the SOAP
     * message and breaks the counterpart service.
     */
    private final static QName _GetEntityTypeUri_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", "getEntityTypeUri");
    private final static QName _IsAssignableFrom_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", "isAssignableFrom");
    private final static QName _GetAttributes_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", "getAttributes");
    private final static QName _GetChildrenList_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", "getChildrenList");
    private final static QName _IsInstanceOfResponse_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", "isInstanceOfResponse");
    private final static QName _GetChildrenListResponse_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", "getChildrenListResponse");
    private final static QName _IsAssignableFromResponse_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType",
            "isAssignableFromResponse");
    private final static QName _IsInstanceOf_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", "isInstanceOf");
    private final static QName _GetEntityTypeAttributesResponse_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType",
            "getEntityTypeAttributesResponse");
    private final static QName _GetEntityTypeAttributes_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType",
            "getEntityTypeAttributes");
    private final static QName _GetEntityTypeUriResponse_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType",
            "getEntityTypeUriResponse");
    /**
     * The fault element is named WebServiceRemoteException but carries a
     * DTOWebServiceRemoteException value. Only this QName ties the two together.
     */
    private final static QName _WebServiceRemoteException_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType",
            "WebServiceRemoteException");
    /**
     * The list result is registered as a root element so that UESResultList can be marshalled on
     * its own in this namespace.
     */
    private final static QName _UesResultList_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", "uesResultList");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetChildrenList }
     * 
     */
    public GetChildrenList createGetChildrenList() {
        // The no-argument create methods let JAXB and callers build empty wrapper beans. Each call
        // returns a new instance, and no state is shared.
        return new GetChildrenList();
    }

    /**
     * Create an instance of {@link IsInstanceOfResponse }
     * 
     */
    public IsInstanceOfResponse createIsInstanceOfResponse() {
        return new IsInstanceOfResponse();
    }

    /**
     * Create an instance of {@link GetAttributes }
     * 
     */
    public GetAttributes createGetAttributes() {
        return new GetAttributes();
    }

    /**
     * Create an instance of {@link GetChildrenListResponse }
     * 
     */
    public GetChildrenListResponse createGetChildrenListResponse() {
        return new GetChildrenListResponse();
    }

    /**
     * Create an instance of {@link IsAssignableFromResponse }
     * 
     */
    public IsAssignableFromResponse createIsAssignableFromResponse() {
        return new IsAssignableFromResponse();
    }

    /**
     * Create an instance of {@link GetAttributesResponse }
     * 
     */
    public GetAttributesResponse createGetAttributesResponse() {
        return new GetAttributesResponse();
    }

    /**
     * Create an instance of {@link IsAssignableFrom }
     * 
     */
    public IsAssignableFrom createIsAssignableFrom() {
        return new IsAssignableFrom();
    }

    /**
     * Create an instance of {@link GetEntityTypeUri }
     * 
     */
    public GetEntityTypeUri createGetEntityTypeUri() {
        return new GetEntityTypeUri();
    }

    /**
     * Create an instance of {@link IsInstanceOf }
     * 
     */
    public IsInstanceOf createIsInstanceOf() {
        return new IsInstanceOf();
    }

    /**
     * Create an instance of {@link GetEntityTypeAttributes }
     * 
     */
    public GetEntityTypeAttributes createGetEntityTypeAttributes() {
        return new GetEntityTypeAttributes();
    }

    /**
     * Create an instance of {@link GetEntityTypeUriResponse }
     * 
     */
    public GetEntityTypeUriResponse createGetEntityTypeUriResponse() {
        return new GetEntityTypeUriResponse();
    }

    /**
     * Create an instance of {@link GetEntityTypeAttributesResponse }
     * 
     */
    public GetEntityTypeAttributesResponse createGetEntityTypeAttributesResponse() {
        return new GetEntityTypeAttributesResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetAttributesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "getAttributesResponse")
    public JAXBElement<GetAttributesResponse> createGetAttributesResponse(GetAttributesResponse value) {
        // The third argument, null, marks this as a global element declaration rather than one
        // scoped to an enclosing type. The value may be null, and JAXB then treats the element as
        // nil.
        return new JAXBElement<GetAttributesResponse>(_GetAttributesResponse_QNAME, GetAttributesResponse.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetEntityTypeUri }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "getEntityTypeUri")
    public JAXBElement<GetEntityTypeUri> createGetEntityTypeUri(GetEntityTypeUri value) {
        return new JAXBElement<GetEntityTypeUri>(_GetEntityTypeUri_QNAME, GetEntityTypeUri.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link IsAssignableFrom }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "isAssignableFrom")
    public JAXBElement<IsAssignableFrom> createIsAssignableFrom(IsAssignableFrom value) {
        return new JAXBElement<IsAssignableFrom>(_IsAssignableFrom_QNAME, IsAssignableFrom.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetAttributes }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "getAttributes")
    public JAXBElement<GetAttributes> createGetAttributes(GetAttributes value) {
        return new JAXBElement<GetAttributes>(_GetAttributes_QNAME, GetAttributes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetChildrenList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "getChildrenList")
    public JAXBElement<GetChildrenList> createGetChildrenList(GetChildrenList value) {
        return new JAXBElement<GetChildrenList>(_GetChildrenList_QNAME, GetChildrenList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link IsInstanceOfResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "isInstanceOfResponse")
    public JAXBElement<IsInstanceOfResponse> createIsInstanceOfResponse(IsInstanceOfResponse value) {
        return new JAXBElement<IsInstanceOfResponse>(_IsInstanceOfResponse_QNAME, IsInstanceOfResponse.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetChildrenListResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "getChildrenListResponse")
    public JAXBElement<GetChildrenListResponse> createGetChildrenListResponse(GetChildrenListResponse value) {
        return new JAXBElement<GetChildrenListResponse>(_GetChildrenListResponse_QNAME,
                GetChildrenListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link IsAssignableFromResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "isAssignableFromResponse")
    public JAXBElement<IsAssignableFromResponse> createIsAssignableFromResponse(IsAssignableFromResponse value) {
        return new JAXBElement<IsAssignableFromResponse>(_IsAssignableFromResponse_QNAME,
                IsAssignableFromResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsInstanceOf }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "isInstanceOf")
    public JAXBElement<IsInstanceOf> createIsInstanceOf(IsInstanceOf value) {
        return new JAXBElement<IsInstanceOf>(_IsInstanceOf_QNAME, IsInstanceOf.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetEntityTypeAttributesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "getEntityTypeAttributesResponse")
    public JAXBElement<GetEntityTypeAttributesResponse> createGetEntityTypeAttributesResponse(
            GetEntityTypeAttributesResponse value) {
        return new JAXBElement<GetEntityTypeAttributesResponse>(_GetEntityTypeAttributesResponse_QNAME,
                GetEntityTypeAttributesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetEntityTypeAttributes }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "getEntityTypeAttributes")
    public JAXBElement<GetEntityTypeAttributes> createGetEntityTypeAttributes(GetEntityTypeAttributes value) {
        return new JAXBElement<GetEntityTypeAttributes>(_GetEntityTypeAttributes_QNAME,
                GetEntityTypeAttributes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetEntityTypeUriResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "getEntityTypeUriResponse")
    public JAXBElement<GetEntityTypeUriResponse> createGetEntityTypeUriResponse(GetEntityTypeUriResponse value) {
        return new JAXBElement<GetEntityTypeUriResponse>(_GetEntityTypeUriResponse_QNAME,
                GetEntityTypeUriResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DTOWebServiceRemoteException }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "WebServiceRemoteException")
    public JAXBElement<DTOWebServiceRemoteException> createWebServiceRemoteException(
            DTOWebServiceRemoteException value) {
        // The declared type is the external DTOWebServiceRemoteException class. The JAXB context
        // must know that class, or fault details cannot be unmarshalled.
        return new JAXBElement<DTOWebServiceRemoteException>(_WebServiceRemoteException_QNAME,
                DTOWebServiceRemoteException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UESResultList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "uesResultList")
    public JAXBElement<UESResultList> createUesResultList(UESResultList value) {
        // The declared type is UESResultList from the commons package. It must be bindable by the
        // same JAXB context as this package.
        return new JAXBElement<UESResultList>(_UesResultList_QNAME, UESResultList.class, null, value);
    }

}
