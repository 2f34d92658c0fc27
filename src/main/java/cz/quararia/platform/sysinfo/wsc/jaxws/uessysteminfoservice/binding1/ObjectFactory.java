package cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.binding1;

import cz.quararia.platform.sysinfo.dto.SubsystemMetadata;
import cz.quararia.platform.sysinfo.dto.SystemMetadata;
import cz.quararia.platform.sysinfo.dto.Version;
import cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.binding1 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All six element names share the service namespace; a mismatch with the schema breaks
     * unmarshalling of that element.
     */
    private final static QName _GetSystemInfo_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", "getSystemInfo");
    private final static QName _SystemMetadata_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", "systemMetadata");
    private final static QName _GetSystemInfoResponse_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", "getSystemInfoResponse");
    private final static QName _Version_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", "version");
    private final static QName _SubsystemMetadata_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", "subsystemMetadata");
    private final static QName _WebServiceRemoteException_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", "WebServiceRemoteException");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.binding1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetSystemInfoResponse }
     * 
     */
    public GetSystemInfoResponse createGetSystemInfoResponse() {
        return new GetSystemInfoResponse();
    }

    /**
     * Create an instance of {@link GetSystemInfo }
     * 
     */
    public GetSystemInfo createGetSystemInfo() {
        return new GetSystemInfo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSystemInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", name = "getSystemInfo")
    public JAXBElement<GetSystemInfo> createGetSystemInfo(GetSystemInfo value) {
        // A null scope makes this a global element declaration. A null value still produces the
        // element.
        return new JAXBElement<GetSystemInfo>(_GetSystemInfo_QNAME, GetSystemInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SystemMetadata }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", name = "systemMetadata")
    public JAXBElement<SystemMetadata> createSystemMetadata(SystemMetadata value) {
        // Lets SystemMetadata be marshalled as a standalone root element, which a plain DTO
        // without @XmlRootElement cannot be.
        return new JAXBElement<SystemMetadata>(_SystemMetadata_QNAME, SystemMetadata.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSystemInfoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", name = "getSystemInfoResponse")
    public JAXBElement<GetSystemInfoResponse> createGetSystemInfoResponse(GetSystemInfoResponse value) {
        // Same global-element rule as the request wrapper, for the response side.
        return new JAXBElement<GetSystemInfoResponse>(_GetSystemInfoResponse_QNAME, GetSystemInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Version }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", name = "version")
    public JAXBElement<Version> createVersion(Version value) {
        // Version has no root element of its own, so this wrapper names it as one.
        return new JAXBElement<Version>(_Version_QNAME, Version.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubsystemMetadata }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", name = "subsystemMetadata")
    public JAXBElement<SubsystemMetadata> createSubsystemMetadata(SubsystemMetadata value) {
        // Same as for Version, using the subsystemMetadata element name.
        return new JAXBElement<SubsystemMetadata>(_SubsystemMetadata_QNAME, SubsystemMetadata.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DTOWebServiceRemoteException }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", name = "WebServiceRemoteException")
    public JAXBElement<DTOWebServiceRemoteException> createWebServiceRemoteException(DTOWebServiceRemoteException value) {
        // Used when the fault detail is read from or written to a SOAP fault.
        return new JAXBElement<DTOWebServiceRemoteException>(_WebServiceRemoteException_QNAME, DTOWebServiceRemoteException.class, null, value);
    }

}
