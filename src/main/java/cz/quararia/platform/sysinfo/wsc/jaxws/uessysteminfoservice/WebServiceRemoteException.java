package cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice;

import cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault detail element, or the runtime cannot map a SOAP
 * fault to this exception.
 */
@WebFault(name = "WebServiceRemoteException", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService")
public class WebServiceRemoteException
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private DTOWebServiceRemoteException faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public WebServiceRemoteException(String message, DTOWebServiceRemoteException faultInfo) {
        // faultInfo may be null; callers should check it before reading fault details.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public WebServiceRemoteException(String message, DTOWebServiceRemoteException faultInfo, Throwable cause) {
        // Keeps the cause so the transport-level error stays visible.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException
     */
    public DTOWebServiceRemoteException getFaultInfo() {
        // Returns the deserialised fault detail, or whatever was passed in, which may be null.
        return faultInfo;
    }

}
