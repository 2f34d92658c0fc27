/*
 * JAX-WS service class that builds proxies for the registration-tool port. Its static initializer
 * looks up the WSDL named in the annotation's wsdlLocation as a class resource. If that lookup
 * returns null, it stores a WebServiceException instead of failing class loading. The no-argument
 * constructor rethrows the stored exception, so callers without that resource must use the
 * constructor that takes an explicit WSDL URL and service name. Both getter methods ask the base
 * Service for a proxy under the same port QName.
 */
package cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WSPUESYubikeyRegistrationToolService", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", wsdlLocation = "TO_BE_SET_BY_CLIENT_CONFIGURATION")
@SuppressWarnings("all")
public class WSPUESYubikeyRegistrationToolService
	extends Service
{

	private final static URL WSPUESYUBIKEYREGISTRATIONTOOLSERVICE_WSDL_LOCATION;
	private final static WebServiceException WSPUESYUBIKEYREGISTRATIONTOOLSERVICE_EXCEPTION;
	private final static QName WSPUESYUBIKEYREGISTRATIONTOOLSERVICE_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", "WSPUESYubikeyRegistrationToolService");

	static {
		// getResource resolves a relative name against this class's package and returns null,
		// rather than throwing, when nothing is found.
		WSPUESYUBIKEYREGISTRATIONTOOLSERVICE_WSDL_LOCATION = WSPUESYubikeyRegistrationToolService.class.getResource("TO_BE_SET_BY_CLIENT_CONFIGURATION");
		WebServiceException e = null;
		if (WSPUESYUBIKEYREGISTRATIONTOOLSERVICE_WSDL_LOCATION == null) {
			e = new WebServiceException("Cannot find 'TO_BE_SET_BY_CLIENT_CONFIGURATION' wsdl. Place the resource correctly in the classpath.");
		}
		// This field is assigned exactly once: it is null when the resource was found, which lets
		// __getWsdlLocation tell the two cases apart later.
		WSPUESYUBIKEYREGISTRATIONTOOLSERVICE_EXCEPTION = e;
	}

	public WSPUESYubikeyRegistrationToolService() {
		// The location is computed before the superclass constructor runs, so a missing resource
		// surfaces here as the stored exception.
		super(__getWsdlLocation(), WSPUESYUBIKEYREGISTRATIONTOOLSERVICE_QNAME);
	}

	public WSPUESYubikeyRegistrationToolService(URL wsdlLocation, QName serviceName) {
		// This constructor skips the static lookup entirely; the given URL and QName go straight
		// to Service.
		super(wsdlLocation, serviceName);
	}

	/**
	 * 
	 * @return
	 *     returns WSPUESYubikeyRegistrationTool
	 */
	@WebEndpoint(name = "WSPUESYubikeyRegistrationToolPort")
	public WSPUESYubikeyRegistrationTool getWSPUESYubikeyRegistrationToolPort() {
		return super.getPort(new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", "WSPUESYubikeyRegistrationToolPort"), WSPUESYubikeyRegistrationTool.class);
	}

	/**
	 * 
	 * @param features
	 *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
	 * @return
	 *     returns WSPUESYubikeyRegistrationTool
	 */
	@WebEndpoint(name = "WSPUESYubikeyRegistrationToolPort")
	public WSPUESYubikeyRegistrationTool getWSPUESYubikeyRegistrationToolPort(WebServiceFeature... features) {
		// It uses the same port QName as the no-argument variant and only adds the features
		// argument.
		return super.getPort(new QName("http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool", "WSPUESYubikeyRegistrationToolPort"), WSPUESYubikeyRegistrationTool.class, features);
	}

	private static URL __getWsdlLocation() {
		// When the resource was missing, every call throws the same exception instance.
		if (WSPUESYUBIKEYREGISTRATIONTOOLSERVICE_EXCEPTION!= null) {
			throw WSPUESYUBIKEYREGISTRATIONTOOLSERVICE_EXCEPTION;
		}
		return WSPUESYUBIKEYREGISTRATIONTOOLSERVICE_WSDL_LOCATION;
	}

}
