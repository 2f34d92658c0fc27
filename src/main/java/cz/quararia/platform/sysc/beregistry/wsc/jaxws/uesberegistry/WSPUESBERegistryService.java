/*
 * Builds client proxies for WSPUESBERegistry on top of the standard JAX-WS Service. The static
 * block looks up the WSDL as a classpath resource once, when the class loads. If the lookup fails
 * it stores an exception instead of throwing, so the class still loads. Only the no-argument
 * constructor then fails; the two-argument constructor takes any WSDL URL and service name the
 * caller supplies.
 */
package cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WSPUESBERegistryService", 
                  wsdlLocation = "TO_BE_SET_BY_CLIENT_CONFIGURATION",
                  targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry") 
public class WSPUESBERegistryService extends Service {

    private final static URL WSPUESBEREGISTRYSERVICE_WSDL_LOCATION;
    /**
     * Null when the WSDL resource was found; otherwise this one instance is thrown on every call
     * of the no-argument constructor.
     */
    private final static WebServiceException WSPUESBEREGISTRYSERVICE_EXCEPTION;
    private final static QName WSPUESBEREGISTRYSERVICE_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", "WSPUESBERegistryService");
    static {
        // A relative name resolves against this class's package on the classpath, and getResource
        // returns null when nothing is there.
        WSPUESBEREGISTRYSERVICE_WSDL_LOCATION = WSPUESBERegistryService.class.getResource("TO_BE_SET_BY_CLIENT_CONFIGURATION");
        WebServiceException e = null;
        if (WSPUESBEREGISTRYSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'TO_BE_SET_BY_CLIENT_CONFIGURATION' wsdl. Place the resource correctly in the classpath.");
        }
        WSPUESBEREGISTRYSERVICE_EXCEPTION = e;
    }

    public WSPUESBERegistryService() {
        // __getWsdlLocation runs before the superclass constructor, so a missing WSDL fails
        // construction with the stored WebServiceException.
        super(__getWsdlLocation(), WSPUESBEREGISTRYSERVICE_QNAME);
    }

    /**
     * Skips the static lookup entirely; the URL and QName must match a WSDL that defines this
     * service.
     */
    public WSPUESBERegistryService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     *
     * @return
     *     returns WSPUESBERegistry
     */
    @WebEndpoint(name = "WSPUESBERegistryPort")
    public WSPUESBERegistry getWSPUESBERegistryPort() {
        // The port QName has to name a port in the loaded WSDL under this namespace, or getPort
        // cannot build the proxy.
        return super.getPort(new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", "WSPUESBERegistryPort"), WSPUESBERegistry.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns WSPUESBERegistry
     */
    @WebEndpoint(name = "WSPUESBERegistryPort")
    public WSPUESBERegistry getWSPUESBERegistryPort(WebServiceFeature... features) {
        // Features passed here are applied to this proxy only; supported features left out keep
        // their default values.
        return super.getPort(new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", "WSPUESBERegistryPort"), WSPUESBERegistry.class, features);
    }

    private static URL __getWsdlLocation() {
        if (WSPUESBEREGISTRYSERVICE_EXCEPTION!= null) {
            throw WSPUESBEREGISTRYSERVICE_EXCEPTION;
        }
        return WSPUESBEREGISTRYSERVICE_WSDL_LOCATION;
    }

}
