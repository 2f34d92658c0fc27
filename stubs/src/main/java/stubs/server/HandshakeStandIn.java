package stubs.server;

import cz.quararia.platform.security.authn.wsc.jaxws.handshakeservice.WSPHandshakeService;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

/**
 * Stand-in for the server's handshake service: accepts a call whose login header holds a user of
 * the stand-in's settings ({@link LoginHeader}) and fails any other with the platform's
 * authentication exception.
 */
@WebService(endpointInterface = "cz.quararia.platform.security.authn.wsc.jaxws.handshakeservice.WSPHandshakeService",
		targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/wsp/WSPHandshakeService",
		serviceName = "WSPHandshakeServiceService", portName = "WSPHandshakeServicePort")
public class HandshakeStandIn implements WSPHandshakeService {

	@Resource
	private WebServiceContext context;

	@Override
	public boolean handshake() {
		LoginHeader.check(context);
		return true;
	}
}
