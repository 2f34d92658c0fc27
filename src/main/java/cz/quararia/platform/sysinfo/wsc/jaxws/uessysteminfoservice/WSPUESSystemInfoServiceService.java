/*
 * Builds a JAX-WS client for the system-info service and hands out proxies implementing
 * WSPUESSystemInfoService. When the class loads, it looks up a WSDL resource on the classpath. A
 * failed lookup is not thrown then; it is saved and thrown only by the no-argument constructor.
 * The two-argument constructor takes an explicit WSDL URL and service name instead. Callers
 * construct the service, then call getWSPUESSystemInfoServicePort for a proxy that makes remote
 * calls.
 */
package cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WSPUESSystemInfoServiceService", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", wsdlLocation = "TO_BE_SET_BY_CLIENT_CONFIGURATION")
public class WSPUESSystemInfoServiceService
    extends Service
{

    private final static URL WSPUESSYSTEMINFOSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException WSPUESSYSTEMINFOSERVICESERVICE_EXCEPTION;
    private final static QName WSPUESSYSTEMINFOSERVICESERVICE_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", "WSPUESSystemInfoServiceService");

    static {
        // getResource resolves this relative name against the class's package on the classpath and
        // yields null when no such resource exists.
        WSPUESSYSTEMINFOSERVICESERVICE_WSDL_LOCATION = cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.WSPUESSystemInfoServiceService.class.getResource("TO_BE_SET_BY_CLIENT_CONFIGURATION");
        WebServiceException e = null;
        if (WSPUESSYSTEMINFOSERVICESERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'TO_BE_SET_BY_CLIENT_CONFIGURATION' wsdl. Place the resource correctly in the classpath.");
        }
        // Saving the exception instead of throwing it keeps class initialisation from failing, so
        // the URL-taking constructor still works when the resource is missing.
        WSPUESSYSTEMINFOSERVICESERVICE_EXCEPTION = e;
    }

    public WSPUESSystemInfoServiceService() {
        // __getWsdlLocation runs before the superclass constructor and throws the saved exception
        // if the classpath lookup failed.
        super(__getWsdlLocation(), WSPUESSYSTEMINFOSERVICESERVICE_QNAME);
    }

    public WSPUESSystemInfoServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns WSPUESSystemInfoService
     */
    @WebEndpoint(name = "WSPUESSystemInfoServicePort")
    public WSPUESSystemInfoService getWSPUESSystemInfoServicePort() {
        return super.getPort(new QName("http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", "WSPUESSystemInfoServicePort"), WSPUESSystemInfoService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns WSPUESSystemInfoService
     */
    @WebEndpoint(name = "WSPUESSystemInfoServicePort")
    public WSPUESSystemInfoService getWSPUESSystemInfoServicePort(WebServiceFeature... features) {
        // Features passed here configure this proxy only, and supported features left out keep
        // their defaults.
        return super.getPort(new QName("http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService", "WSPUESSystemInfoServicePort"), WSPUESSystemInfoService.class, features);
    }

    private static URL __getWsdlLocation() {
        if (WSPUESSYSTEMINFOSERVICESERVICE_EXCEPTION!= null) {
            throw WSPUESSYSTEMINFOSERVICESERVICE_EXCEPTION;
        }
        return WSPUESSYSTEMINFOSERVICESERVICE_WSDL_LOCATION;
    }

}
