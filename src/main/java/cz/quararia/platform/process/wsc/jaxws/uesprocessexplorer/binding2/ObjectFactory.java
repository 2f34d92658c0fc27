/*
 * Builds the Java objects JAXB binds to the XML messages of the process explorer web service, so
 * each request, response, process DTO and remote fault can be mapped to its element. Request and
 * response beans get a factory with no argument that returns an empty bean. Each element declared
 * in the service namespace also gets a factory that takes a value and wraps it in a JAXBElement
 * under a fixed QName. The QName constants hold those element names and are read only by the
 * wrapping factories. The class keeps no state beyond those constants, so its methods can be
 * called in any order.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2;

import cz.quararia.platform.process.dto.UESProcessAttributes;
import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.process.dto.UESProcessProgress;
import cz.quararia.platform.process.dto.UESProcessResult;
import cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in this package. <p>An
 * ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _GetProcessAttributesResponse_QNAME =
            new QName("http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
                    "getProcessAttributesResponse");
    private final static QName _UesProcessAttributes_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "uesProcessAttributes");
    private final static QName _GetActiveProcessesByMainEntity_QNAME =
            new QName("http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
                    "getActiveProcessesByMainEntity");
    private final static QName _GetProcessProgress_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "getProcessProgress");
    private final static QName _UesProcessResult_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "uesProcessResult");
    private final static QName _GetProcessProgressResponse_QNAME =
            new QName("http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
                    "getProcessProgressResponse");
    private final static QName _GetProcessAttributes_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "getProcessAttributes");
    private final static QName _UesProcessProgress_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "uesProcessProgress");
    private final static QName _GetProcessResult_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "getProcessResult");
    /**
     * The only local name here that starts with a capital letter; it must be spelled exactly this
     * way in both the constant and the annotation.
     */
    private final static QName _WebServiceRemoteException_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            "WebServiceRemoteException");
    private final static QName _GetDirectSubprocessesResponse_QNAME =
            new QName("http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
                    "getDirectSubprocessesResponse");
    private final static QName _GetSubprocesses_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "getSubprocesses");
    private final static QName _GetDirectSubprocesses_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "getDirectSubprocesses");
    private final static QName _GetActiveProcessesByMainEntityResponse_QNAME =
            new QName("http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
                    "getActiveProcessesByMainEntityResponse");
    private final static QName _GetProcessResultResponse_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "getProcessResultResponse");
    private final static QName _GetSubprocessesResponse_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "getSubprocessesResponse");
    /**
     * Last constant in the set. A new element needs a constant here and a wrapping factory whose
     * annotation repeats the same namespace and name.
     */
    private final static QName _UesProcessEvent_QNAME = new QName(
            "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "uesProcessEvent");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for this package.
     *
     */
    public ObjectFactory()
    {
    }

    /**
     * Every call returns a new empty bean built with new. Nothing is cached, so two calls never
     * share an instance, and the caller fills its fields.
     */
    public GetProcessAttributesResponse createGetProcessAttributesResponse()
    {
        return new GetProcessAttributesResponse();
    }

    /**
     * Request bean for the active-processes lookup. Its JAXBElement counterpart further down takes
     * the filled bean and gives it its element QName.
     */
    public GetActiveProcessesByMainEntity createGetActiveProcessesByMainEntity()
    {
        return new GetActiveProcessesByMainEntity();
    }

    public GetProcessProgress createGetProcessProgress()
    {
        return new GetProcessProgress();
    }

    public GetProcessAttributes createGetProcessAttributes()
    {
        return new GetProcessAttributes();
    }

    public GetProcessProgressResponse createGetProcessProgressResponse()
    {
        return new GetProcessProgressResponse();
    }

    public GetDirectSubprocessesResponse createGetDirectSubprocessesResponse()
    {
        return new GetDirectSubprocessesResponse();
    }

    public GetSubprocesses createGetSubprocesses()
    {
        // GetSubprocesses and GetDirectSubprocesses are separate request types whose element names
        // differ only by the Direct prefix, so take care not to swap them when editing.
        return new GetSubprocesses();
    }

    public GetProcessResult createGetProcessResult()
    {
        return new GetProcessResult();
    }

    public GetDirectSubprocesses createGetDirectSubprocesses()
    {
        return new GetDirectSubprocesses();
    }

    /**
     * A response bean pairs with its request by the Response suffix; here getProcessResult and
     * getProcessResultResponse.
     */
    public GetProcessResultResponse createGetProcessResultResponse()
    {
        return new GetProcessResultResponse();
    }

    public GetActiveProcessesByMainEntityResponse createGetActiveProcessesByMainEntityResponse()
    {
        return new GetActiveProcessesByMainEntityResponse();
    }

    public GetSubprocessesResponse createGetSubprocessesResponse()
    {
        return new GetSubprocessesResponse();
    }

    /**
     * This overload shares its name with the no-argument factory above but differs by parameter.
     * It wraps a bean the caller has already filled in a JAXBElement carrying the
     * getProcessAttributesResponse element name, which lets the bean be handled as a named root
     * element.
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "getProcessAttributesResponse")
    public JAXBElement<GetProcessAttributesResponse> createGetProcessAttributesResponse(
            GetProcessAttributesResponse value)
    {
        // The third argument is the scope. Null marks the declaration as global, valid anywhere
        // rather than only inside one enclosing type. A null value is accepted and gives an
        // element whose isNil() is true.
        return new JAXBElement<GetProcessAttributesResponse>(_GetProcessAttributesResponse_QNAME,
                GetProcessAttributesResponse.class, null, value);
    }

    /**
     * The UES DTOs come from another package and have no factory with no argument here. Only their
     * element wrappers are declared, so these types can appear as named elements in this
     * namespace.
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "uesProcessAttributes")
    public JAXBElement<UESProcessAttributes> createUesProcessAttributes(UESProcessAttributes value)
    {
        return new JAXBElement<UESProcessAttributes>(_UesProcessAttributes_QNAME, UESProcessAttributes.class, null,
                value);
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "getActiveProcessesByMainEntity")
    public JAXBElement<GetActiveProcessesByMainEntity> createGetActiveProcessesByMainEntity(
            GetActiveProcessesByMainEntity value)
    {
        return new JAXBElement<GetActiveProcessesByMainEntity>(_GetActiveProcessesByMainEntity_QNAME,
                GetActiveProcessesByMainEntity.class, null, value);
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "getProcessProgress")
    public JAXBElement<GetProcessProgress> createGetProcessProgress(GetProcessProgress value)
    {
        // The class passed beside the QName is the declared type of the value, which JAXB uses
        // when it reads this element back.
        return new JAXBElement<GetProcessProgress>(_GetProcessProgress_QNAME, GetProcessProgress.class, null, value);
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "uesProcessResult")
    public JAXBElement<UESProcessResult> createUesProcessResult(UESProcessResult value)
    {
        return new JAXBElement<UESProcessResult>(_UesProcessResult_QNAME, UESProcessResult.class, null, value);
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "getProcessProgressResponse")
    public JAXBElement<GetProcessProgressResponse> createGetProcessProgressResponse(GetProcessProgressResponse value)
    {
        // Same pattern as the request wrapper above: the constant, the annotation name and the
        // declared class must all refer to the progress response.
        return new JAXBElement<GetProcessProgressResponse>(_GetProcessProgressResponse_QNAME,
                GetProcessProgressResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "getProcessAttributes")
    public JAXBElement<GetProcessAttributes> createGetProcessAttributes(GetProcessAttributes value)
    {
        return new JAXBElement<GetProcessAttributes>(_GetProcessAttributes_QNAME, GetProcessAttributes.class, null,
                value);
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "uesProcessProgress")
    public JAXBElement<UESProcessProgress> createUesProcessProgress(UESProcessProgress value)
    {
        return new JAXBElement<UESProcessProgress>(_UesProcessProgress_QNAME, UESProcessProgress.class, null, value);
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "getProcessResult")
    public JAXBElement<GetProcessResult> createGetProcessResult(GetProcessResult value)
    {
        return new JAXBElement<GetProcessResult>(_GetProcessResult_QNAME, GetProcessResult.class, null, value);
    }

    /**
     * Wrapper for the remote fault. The exception DTO from the web services package is bound under
     * the WebServiceRemoteException name, alongside the normal response elements.
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "WebServiceRemoteException")
    public JAXBElement<DTOWebServiceRemoteException> createWebServiceRemoteException(DTOWebServiceRemoteException value)
    {
        return new JAXBElement<DTOWebServiceRemoteException>(_WebServiceRemoteException_QNAME,
                DTOWebServiceRemoteException.class, null, value);
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "getDirectSubprocessesResponse")
    public JAXBElement<GetDirectSubprocessesResponse> createGetDirectSubprocessesResponse(
            GetDirectSubprocessesResponse value)
    {
        // Response to the direct-subprocess request. It is kept distinct from
        // getSubprocessesResponse, whose name lacks only the Direct prefix.
        return new JAXBElement<GetDirectSubprocessesResponse>(_GetDirectSubprocessesResponse_QNAME,
                GetDirectSubprocessesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "getSubprocesses")
    public JAXBElement<GetSubprocesses> createGetSubprocesses(GetSubprocesses value)
    {
        return new JAXBElement<GetSubprocesses>(_GetSubprocesses_QNAME, GetSubprocesses.class, null, value);
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "getDirectSubprocesses")
    public JAXBElement<GetDirectSubprocesses> createGetDirectSubprocesses(GetDirectSubprocesses value)
    {
        return new JAXBElement<GetDirectSubprocesses>(_GetDirectSubprocesses_QNAME, GetDirectSubprocesses.class, null,
                value);
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "getActiveProcessesByMainEntityResponse")
    public JAXBElement<GetActiveProcessesByMainEntityResponse> createGetActiveProcessesByMainEntityResponse(
            GetActiveProcessesByMainEntityResponse value)
    {
        // The longest element name in the set. It mirrors its request at
        // getActiveProcessesByMainEntity, and the two names must change together if the operation
        // is renamed.
        return new JAXBElement<GetActiveProcessesByMainEntityResponse>(_GetActiveProcessesByMainEntityResponse_QNAME,
                GetActiveProcessesByMainEntityResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "getProcessResultResponse")
    public JAXBElement<GetProcessResultResponse> createGetProcessResultResponse(GetProcessResultResponse value)
    {
        // Result response wrapper. Like the others, it builds a new JAXBElement on each call and
        // keeps no reference to the value.
        return new JAXBElement<GetProcessResultResponse>(_GetProcessResultResponse_QNAME,
                GetProcessResultResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "getSubprocessesResponse")
    public JAXBElement<GetSubprocessesResponse> createGetSubprocessesResponse(GetSubprocessesResponse value)
    {
        return new JAXBElement<GetSubprocessesResponse>(_GetSubprocessesResponse_QNAME, GetSubprocessesResponse.class,
                null, value);
    }

    /**
     * Event DTO wrapper. Like the other UES types, it is declared with global scope and has no
     * factory without an argument.
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
            name = "uesProcessEvent")
    public JAXBElement<UESProcessEvent> createUesProcessEvent(UESProcessEvent value)
    {
        return new JAXBElement<UESProcessEvent>(_UesProcessEvent_QNAME, UESProcessEvent.class, null, value);
    }

}
