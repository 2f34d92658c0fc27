/*
 * JAX-WS Service subclass that creates WSPHandshakeService proxies. A static initializer resolves
 * the WSDL as a classpath resource and keeps either its URL or a prepared exception. The
 * no-argument constructor throws that exception if the resource was not found. The two-argument
 * constructor skips the lookup and uses a WSDL URL and service name supplied by the caller. Both
 * getter overloads return a port for the same port name, and the second one also applies the given
 * features.
 */
package cz.quararia.platform.security.authn.wsc.jaxws.handshakeservice;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/wsp/WSPHandshakeService", name = "WSPHandshakeServiceService", wsdlLocation = "TO_BE_SET_BY_CLIENT_CONFIGURATION")
public class WSPHandshakeServiceService extends Service {

	private final static URL WSPHANDSHAKESERVICESERVICE_WSDL_LOCATION;
	private final static WebServiceException WSPHANDSHAKESERVICESERVICE_EXCEPTION;
	private final static QName WSPHANDSHAKESERVICESERVICE_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/wsp/WSPHandshakeService", "WSPHandshakeServiceService");
	static {
		// The path has no leading slash, so it resolves relative to this class's package;
		// getResource returns null if the resource is missing.
		WSPHANDSHAKESERVICESERVICE_WSDL_LOCATION = WSPHandshakeServiceService.class.getResource("TO_BE_SET_BY_CLIENT_CONFIGURATION");
		WebServiceException e = null;
		if (WSPHANDSHAKESERVICESERVICE_WSDL_LOCATION == null) {
			e = new WebServiceException("Cannot find 'TO_BE_SET_BY_CLIENT_CONFIGURATION' wsdl. Place the resource correctly in the classpath.");
		}
		// The exception is stored rather than thrown, so loading the class never fails; only the
		// default constructor fails later.
		WSPHANDSHAKESERVICESERVICE_EXCEPTION = e;
	}

	public WSPHandshakeServiceService() {
		super(__getWsdlLocation(), WSPHANDSHAKESERVICESERVICE_QNAME);
	}

	public WSPHandshakeServiceService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * 
	 * @return returns WSPHandshakeService
	 */
	@WebEndpoint(name = "WSPHandshakeServicePort")
	public WSPHandshakeService getWSPHandshakeServicePort() {
		// This port QName has to match the port declared in the WSDL, otherwise getPort cannot
		// bind the proxy.
		return super.getPort(new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/wsp/WSPHandshakeService", "WSPHandshakeServicePort"), WSPHandshakeService.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns WSPHandshakeService
	 */
	@WebEndpoint(name = "WSPHandshakeServicePort")
	public WSPHandshakeService getWSPHandshakeServicePort(WebServiceFeature... features) {
		return super.getPort(new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/wsp/WSPHandshakeService", "WSPHandshakeServicePort"), WSPHandshakeService.class, features);
	}

	/**
	 * Called before the superclass constructor runs, which makes a missing WSDL fail at
	 * construction instead of at the first call.
	 */
	private static URL __getWsdlLocation() {
		if (WSPHANDSHAKESERVICESERVICE_EXCEPTION != null) {
			throw WSPHANDSHAKESERVICESERVICE_EXCEPTION;
		}
		return WSPHANDSHAKESERVICESERVICE_WSDL_LOCATION;
	}

}
