/*
 * Service endpoint interface that describes the three remote operations to the JAX-WS runtime.
 * Each method's annotations fix its SOAP action, the request and response wrapper element names in
 * the service namespace, and the binding classes that carry those wrappers. Parameter and result
 * elements use an empty namespace, so they travel unqualified inside the wrappers. Every operation
 * declares WebServiceRemoteException, which carries the fault detail sent back by the service. The
 * adapter obtains a proxy of this type from its factory and calls these methods directly.
 */
package cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool;

import cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.binding1.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "WSPUESYubikeyRegistrationTool", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool")
@SuppressWarnings("all")
@XmlSeeAlso({
	ObjectFactory.class
})
public interface WSPUESYubikeyRegistrationTool {


	// One string goes out as element otp inside the isYubikeyActivated wrapper, and the boolean
	// result comes back inside isYubikeyActivatedResponse.
	@WebMethod(action = "isYubikeyActivated")
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "isYubikeyActivated", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", className = "cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.binding1.IsYubikeyActivated")
	@ResponseWrapper(localName = "isYubikeyActivatedResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", className = "cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.binding1.IsYubikeyActivatedResponse")
	public boolean isYubikeyActivated(@WebParam(name = "otp", targetNamespace = "")
	String otp)
	throws WebServiceRemoteException
	;

	// There is no WebResult because the operation returns void, so the RegisterYubikeyResponse
	// wrapper has no content. The three strings are sent in the order publicId, privateId,
	// secretKey, matching the property order declared on RegisterYubikey.
	@WebMethod(action = "registerYubikey")
	@RequestWrapper(localName = "registerYubikey", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", className = "cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.binding1.RegisterYubikey")
	@ResponseWrapper(localName = "registerYubikeyResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", className = "cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.binding1.RegisterYubikeyResponse")
	public void registerYubikey(
		@WebParam(name = "publicId", targetNamespace = "")
		String publicId,
		@WebParam(name = "privateId", targetNamespace = "")
		String privateId,
		@WebParam(name = "secretKey", targetNamespace = "")
		String secretKey)
	throws WebServiceRemoteException
	;

	// Follows the same pattern as isYubikeyActivated: one otp element in and one boolean out,
	// under its own action and wrapper names.
	@WebMethod(action = "isYubikeyRegistered")
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "isYubikeyRegistered", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", className = "cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.binding1.IsYubikeyRegistered")
	@ResponseWrapper(localName = "isYubikeyRegisteredResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", className = "cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.binding1.IsYubikeyRegisteredResponse")
	public boolean isYubikeyRegistered(
		@WebParam(name = "otp", targetNamespace = "")
		String otp)
	throws WebServiceRemoteException
	;

}
