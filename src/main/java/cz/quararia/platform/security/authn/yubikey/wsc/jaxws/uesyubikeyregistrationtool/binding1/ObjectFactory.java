package cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.binding1;

import cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.binding1 package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
@SuppressWarnings("all")
public class ObjectFactory {

    /**
     * Each QName must match the element names in the WSDL. A mismatch makes unmarshalling fail for
     * that operation.
     */
    private final static QName _IsYubikeyRegistered_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", "isYubikeyRegistered");
    private final static QName _RegisterYubikeyResponse_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", "registerYubikeyResponse");
    private final static QName _IsYubikeyRegisteredResponse_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", "isYubikeyRegisteredResponse");
    private final static QName _RegisterYubikey_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", "registerYubikey");
    /**
     * The fault detail is registered here so JAXB can map the SOAP fault detail onto the platform
     * DTO type.
     */
    private final static QName _WebServiceRemoteException_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", "WebServiceRemoteException");
    private final static QName _IsYubikeyActivatedResponse_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", "isYubikeyActivatedResponse");
    private final static QName _IsYubikeyActivated_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", "isYubikeyActivated");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.binding1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RegisterYubikey }
     * 
     */
    public RegisterYubikey createRegisterYubikey() {
        // Plain factory used by JAXB when it builds request wrappers; it needs no arguments
        // because every field starts as null.
        return new RegisterYubikey();
    }

    /**
     * Create an instance of {@link IsYubikeyActivatedResponse }
     * 
     */
    public IsYubikeyActivatedResponse createIsYubikeyActivatedResponse() {
        return new IsYubikeyActivatedResponse();
    }

    /**
     * Create an instance of {@link IsYubikeyActivated }
     * 
     */
    public IsYubikeyActivated createIsYubikeyActivated() {
        return new IsYubikeyActivated();
    }

    /**
     * Create an instance of {@link IsYubikeyRegistered }
     * 
     */
    public IsYubikeyRegistered createIsYubikeyRegistered() {
        return new IsYubikeyRegistered();
    }

    /**
     * Create an instance of {@link RegisterYubikeyResponse }
     * 
     */
    public RegisterYubikeyResponse createRegisterYubikeyResponse() {
        return new RegisterYubikeyResponse();
    }

    /**
     * Create an instance of {@link IsYubikeyRegisteredResponse }
     * 
     */
    public IsYubikeyRegisteredResponse createIsYubikeyRegisteredResponse() {
        return new IsYubikeyRegisteredResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsYubikeyRegistered }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", name = "isYubikeyRegistered")
    public JAXBElement<IsYubikeyRegistered> createIsYubikeyRegistered(IsYubikeyRegistered value) {
        // The third argument is null because these are global elements with no enclosing scope.
        return new JAXBElement<IsYubikeyRegistered>(_IsYubikeyRegistered_QNAME, IsYubikeyRegistered.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RegisterYubikeyResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", name = "registerYubikeyResponse")
    public JAXBElement<RegisterYubikeyResponse> createRegisterYubikeyResponse(RegisterYubikeyResponse value) {
        return new JAXBElement<RegisterYubikeyResponse>(_RegisterYubikeyResponse_QNAME, RegisterYubikeyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsYubikeyRegisteredResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", name = "isYubikeyRegisteredResponse")
    public JAXBElement<IsYubikeyRegisteredResponse> createIsYubikeyRegisteredResponse(IsYubikeyRegisteredResponse value) {
        return new JAXBElement<IsYubikeyRegisteredResponse>(_IsYubikeyRegisteredResponse_QNAME, IsYubikeyRegisteredResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RegisterYubikey }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", name = "registerYubikey")
    public JAXBElement<RegisterYubikey> createRegisterYubikey(RegisterYubikey value) {
        return new JAXBElement<RegisterYubikey>(_RegisterYubikey_QNAME, RegisterYubikey.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DTOWebServiceRemoteException }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", name = "WebServiceRemoteException")
    public JAXBElement<DTOWebServiceRemoteException> createWebServiceRemoteException(DTOWebServiceRemoteException value) {
        return new JAXBElement<DTOWebServiceRemoteException>(_WebServiceRemoteException_QNAME, DTOWebServiceRemoteException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsYubikeyActivatedResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", name = "isYubikeyActivatedResponse")
    public JAXBElement<IsYubikeyActivatedResponse> createIsYubikeyActivatedResponse(IsYubikeyActivatedResponse value) {
        return new JAXBElement<IsYubikeyActivatedResponse>(_IsYubikeyActivatedResponse_QNAME, IsYubikeyActivatedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsYubikeyActivated }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", name = "isYubikeyActivated")
    public JAXBElement<IsYubikeyActivated> createIsYubikeyActivated(IsYubikeyActivated value) {
        return new JAXBElement<IsYubikeyActivated>(_IsYubikeyActivated_QNAME, IsYubikeyActivated.class, null, value);
    }

}
