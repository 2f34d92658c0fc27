/*
 * Declares the remote contract of a JAX-WS SOAP client for exploring processes. It has six
 * operations, and each takes a UESURI naming a process or a main entity; getProcessResult also
 * takes a list of event code strings. The runtime packs each call's arguments into the matching
 * binding2 request class and unpacks the matching binding2 response class, so the Java signatures
 * stay flat. A fault sent back by the server surfaces as WebServiceRemoteException. Callers do not
 * implement this interface: they get a proxy from WSPUESProcessExplorerService and call its
 * methods directly.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.process.dto.UESProcessAttributes;
import cz.quararia.platform.process.dto.UESProcessProgress;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(
    targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
    name = "WSPUESProcessExplorer")
@XmlSeeAlso({cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding1.ObjectFactory.class, cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2.ObjectFactory.class})
public interface WSPUESProcessExplorer {

    /**
     * 
     * @param processUri
     * @return
     *     returns java.util.List<UESProcessAttributes>
     */
    @WebMethod(action = "getDirectSubprocesses")
    @RequestWrapper(localName = "getDirectSubprocesses", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", className = "cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2.GetDirectSubprocesses")
    @WebResult(targetNamespace = "")
    @ResponseWrapper(localName = "getDirectSubprocessesResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", className = "cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2.GetDirectSubprocessesResponse")
    public java.util.List<UESProcessAttributes> getDirectSubprocesses(
        @WebParam(name = "processUri", targetNamespace = "")
        UESURI processUri)
            throws WebServiceRemoteException
    ;

    /**
     * 
     * @param processUri
     * @return
     *     returns java.util.List<UESProcessAttributes>
     */
    @WebMethod(action = "getSubprocesses")
    @RequestWrapper(localName = "getSubprocesses", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", className = "cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2.GetSubprocesses")
    @WebResult(targetNamespace = "")
    @ResponseWrapper(localName = "getSubprocessesResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", className = "cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2.GetSubprocessesResponse")
    public java.util.List<UESProcessAttributes> getSubprocesses(
        @WebParam(name = "processUri", targetNamespace = "")
        UESURI processUri)
            throws WebServiceRemoteException
    ;

    /**
     * 
     * @param processUri
     * @return
     *     returns cz.quararia.platform.process.dto.UESProcessProgress
     */
    @WebMethod(action = "getProcessProgress")
    @RequestWrapper(localName = "getProcessProgress", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", className = "cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2.GetProcessProgress")
    @WebResult(targetNamespace = "")
    @ResponseWrapper(localName = "getProcessProgressResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", className = "cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2.GetProcessProgressResponse")
    public UESProcessProgress getProcessProgress(
        @WebParam(name = "processUri", targetNamespace = "")
        UESURI processUri)
            throws WebServiceRemoteException
    ;

    /**
     * 
     * @param processUri
     * @return
     *     returns UESProcessAttributes
     */
    @WebMethod(action = "getProcessAttributes")
    @RequestWrapper(localName = "getProcessAttributes", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", className = "cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2.GetProcessAttributes")
    @WebResult(targetNamespace = "")
    @ResponseWrapper(localName = "getProcessAttributesResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", className = "cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2.GetProcessAttributesResponse")
    public cz.quararia.platform.process.dto.UESProcessAttributes getProcessAttributes(
        @WebParam(name = "processUri", targetNamespace = "")
        UESURI processUri)
            throws WebServiceRemoteException
    ;

    /**
     * 
     * @param mainEntityUri
     * @return
     *     returns java.util.List<cz.quararia.platform.process.dto.UESProcessAttributes>
     */
    @WebMethod(action = "getActiveProcessesByMainEntity")
    @RequestWrapper(localName = "getActiveProcessesByMainEntity", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", className = "cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2.GetActiveProcessesByMainEntity")
    @WebResult(targetNamespace = "")
    @ResponseWrapper(localName = "getActiveProcessesByMainEntityResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", className = "cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2.GetActiveProcessesByMainEntityResponse")
    public java.util.List<cz.quararia.platform.process.dto.UESProcessAttributes> getActiveProcessesByMainEntity(
        @WebParam(name = "mainEntityUri", targetNamespace = "")
        cz.quararia.platform.commons.uri.UESURI mainEntityUri)
            throws WebServiceRemoteException
    ;

    /**
     * 
     * @param processUri
     * @param eventCodes
     * @return
     *     returns cz.quararia.platform.process.dto.UESProcessResult
     */
    @WebMethod(action = "getProcessResult")
    @RequestWrapper(localName = "getProcessResult", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", className = "cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2.GetProcessResult")
    @WebResult(targetNamespace = "")
    @ResponseWrapper(localName = "getProcessResultResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", className = "cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2.GetProcessResultResponse")
    public cz.quararia.platform.process.dto.UESProcessResult getProcessResult(
        @WebParam(name = "processUri", targetNamespace = "")
        cz.quararia.platform.commons.uri.UESURI processUri,
        @WebParam(name = "eventCodes", targetNamespace = "")
        java.util.List<java.lang.String> eventCodes)
            throws WebServiceRemoteException
    ;

}
