/*
 * Declares the SOAP contract for a remote system-info call. The caller sends its own
 * SystemMetadata as clientInfo and gets a SystemMetadata back, or a WebServiceRemoteException
 * carrying a fault detail. JAX-WS carries the call in the GetSystemInfo and GetSystemInfoResponse
 * wrapper classes named in the annotations. Proxies for it come from
 * WSPUESSystemInfoServiceService.
 */
package cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice;

import cz.quararia.platform.sysinfo.dto.SystemMetadata;
import cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.binding1.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The same namespace appears in the wrapper annotations, the service QNames and ObjectFactory's
 * element names, so changing it in one place alone breaks SOAP element matching.
 */
@WebService(targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", name = "WSPUESSystemInfoService")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB load the wrapper and fault element types it declares into
    // the binding context.
    ObjectFactory.class
})
public interface WSPUESSystemInfoService {


    /**
     * 
     * @param clientInfo
     * @return
     *     returns cz.quararia.platform.sysinfo.dto.SystemMetadata
     * @throws WebServiceRemoteException
     */
    @WebMethod(action = "getSystemInfo")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSystemInfo", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", className = "cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.binding1.GetSystemInfo")
    @ResponseWrapper(localName = "getSystemInfoResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", className = "cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.binding1.GetSystemInfoResponse")
    public SystemMetadata getSystemInfo(
        @WebParam(name = "clientInfo", targetNamespace = "")
        SystemMetadata clientInfo)
        throws WebServiceRemoteException
    ;

}
