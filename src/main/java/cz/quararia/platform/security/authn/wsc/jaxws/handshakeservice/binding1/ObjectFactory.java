/*
 * JAXB registry that creates the handshake request and response wrappers and wraps them as
 * elements with qualified names. The namespace and local names of the QName constants match the
 * RequestWrapper and ResponseWrapper declarations on WSPHandshakeService, and this match is how
 * JAXB connects those elements to these classes.
 */
package cz.quararia.platform.security.authn.wsc.jaxws.handshakeservice.binding1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _Handshake_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/wsp/WSPHandshakeService", "handshake");
	private final static QName _HandshakeResponse_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/wsp/WSPHandshakeService", "handshakeResponse");

	public Handshake createHandshake() {
		return new Handshake();
	}

	public HandshakeResponse createHandshakeResponse() {
		return new HandshakeResponse();
	}

	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/wsp/WSPHandshakeService", name = "handshake")
	public JAXBElement<Handshake> createHandshake(Handshake value) {
		// A null scope declares the element as global rather than local to another type.
		return new JAXBElement<Handshake>(_Handshake_QNAME, Handshake.class, null, value);
	}

	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/wsp/WSPHandshakeService", name = "handshakeResponse")
	public JAXBElement<HandshakeResponse> createHandshakeResponse(HandshakeResponse value) {
		return new JAXBElement<HandshakeResponse>(_HandshakeResponse_QNAME, HandshakeResponse.class, null, value);
	}

}
