/*
 * Checked exception that JAX-WS raises when the registry service answers with its
 * WebServiceRemoteException fault. The fault's detail comes back as a
 * DTOWebServiceRemoteException, which is available from getFaultInfo.
 */
package cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry;

import cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException;

import javax.xml.ws.WebFault;

@WebFault(name = "WebServiceRemoteException", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry")
public class WebServiceRemoteException extends Exception {
    
    /**
     * Set only by the constructors and may be null if a caller passes null.
     */
    private DTOWebServiceRemoteException faultInfo;

    public WebServiceRemoteException(String message, DTOWebServiceRemoteException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public WebServiceRemoteException(String message, DTOWebServiceRemoteException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public DTOWebServiceRemoteException getFaultInfo() {
        return faultInfo;
    }
}
