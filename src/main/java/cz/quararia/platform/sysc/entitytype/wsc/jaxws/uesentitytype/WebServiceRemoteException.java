/*
 * Checked exception that JAX-WS raises on the client when the service answers with the
 * WebServiceRemoteException fault; it carries the fault's detail bean.
 */
package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype;

import cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException;

import javax.xml.ws.WebFault;

@WebFault(name = "WebServiceRemoteException", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType")
public class WebServiceRemoteException extends Exception {
    
    private DTOWebServiceRemoteException faultInfo;

    public WebServiceRemoteException(String message, DTOWebServiceRemoteException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public WebServiceRemoteException(String message, DTOWebServiceRemoteException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * The runtime uses this getter and the (message, faultInfo) constructors to move the detail
     * between the fault and the exception.
     */
    public DTOWebServiceRemoteException getFaultInfo() {
        return this.faultInfo;
    }
}
