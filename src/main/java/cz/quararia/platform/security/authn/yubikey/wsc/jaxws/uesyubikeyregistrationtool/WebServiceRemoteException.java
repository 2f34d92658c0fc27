/*
 * Checked exception that the JAX-WS runtime uses to deliver a SOAP fault from the registration
 * service. The fault detail is kept as a DTO and handed back unchanged by getFaultInfo. The
 * adapter turns it into the exception that the DTO produces.
 */
package cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool;

import cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException;

import javax.xml.ws.WebFault;

@WebFault(name = "WebServiceRemoteException", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool")
@SuppressWarnings("all")
public class WebServiceRemoteException
	extends Exception
{

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 * 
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

	/**
	 * 
	 * @return
	 *     returns fault bean: DTOWebServiceRemoteException
	 */
	public DTOWebServiceRemoteException getFaultInfo() {
		return faultInfo;
	}

}
