/*
 * Checked exception that every operation of the process-controller interface declares. It pairs
 * the fault message and an optional cause with the DTOWebServiceRemoteException detail.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller;

import cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException;

import javax.xml.ws.WebFault;

@WebFault(name = "WebServiceRemoteException", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController")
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
     * Returns the detail object given to the constructor, which is null if the caller passed null.
     */
    public DTOWebServiceRemoteException getFaultInfo() {
        return faultInfo;
    }
}
