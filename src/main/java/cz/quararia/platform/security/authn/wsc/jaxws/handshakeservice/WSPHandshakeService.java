/*
 * Declares the remote handshake operation as a JAX-WS endpoint interface. A single call sends an
 * empty Handshake wrapper and receives a HandshakeResponse wrapper, and both wrappers are bound
 * through ObjectFactory. WSCHandshakeService invokes a proxy of this interface, and the boolean it
 * returns decides whether the login is accepted.
 */
package cz.quararia.platform.security.authn.wsc.jaxws.handshakeservice;

import cz.quararia.platform.security.authn.wsc.jaxws.handshakeservice.binding1.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/wsp/WSPHandshakeService", name = "WSPHandshakeService")
@XmlSeeAlso( { ObjectFactory.class })
public interface WSPHandshakeService {

	/**
	 * 
	 * @return returns boolean
	 */
	@WebResult(targetNamespace = "")
	@WebMethod(action = "handshake")
	@RequestWrapper(localName = "handshake", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/wsp/WSPHandshakeService", className = "cz.quararia.platform.security.authn.wsc.jaxws.handshakeservice.binding1.Handshake")
	@ResponseWrapper(localName = "handshakeResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/wsp/WSPHandshakeService", className = "cz.quararia.platform.security.authn.wsc.jaxws.handshakeservice.binding1.HandshakeResponse")
	public boolean handshake();

}
