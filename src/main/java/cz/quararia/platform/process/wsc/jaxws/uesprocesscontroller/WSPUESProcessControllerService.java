/*
 * Builds client proxies for the process-controller interface on top of javax.xml.ws.Service. A
 * static block resolves the WSDL relative to this class's package on the classpath. If the
 * resource is absent, the block stores a WebServiceException instead of failing class loading.
 * Only the no-argument constructor rethrows it, while the two-argument constructor uses whatever
 * URL and service name the caller passes. Both port getters ask the base class for a proxy bound
 * to the WSPUESProcessControllerPort name.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WSPUESProcessControllerService",
                  wsdlLocation = "TO_BE_SET_BY_CLIENT_CONFIGURATION",
                  targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController")
public class WSPUESProcessControllerService extends Service {

    private final static URL WSDL_LOCATION;
    private final static WebServiceException WSDL_EXCEPTION;

    /**
     * SERVICE is used by the no-argument constructor and the port QName by both getters, so each
     * has to name a service or port present in the WSDL being loaded.
     */
    private final static QName SERVICE = new QName("http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "WSPUESProcessControllerService");
    private final static QName WSPUESProcessControllerPort = new QName("http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "WSPUESProcessControllerPort");
    static {
        // The WSDL is looked up on the classpath; a missing resource is reported when the default constructor is used
        WSDL_LOCATION = WSPUESProcessControllerService.class.getResource("TO_BE_SET_BY_CLIENT_CONFIGURATION");
        // The exception is only created here, not thrown, so code using the two-argument
        // constructor keeps working even when the classpath resource is missing.
        WebServiceException e = null;
        if (WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'TO_BE_SET_BY_CLIENT_CONFIGURATION' wsdl. Place the resource correctly in the classpath.");
        }
        WSDL_EXCEPTION = e;
    }

    public WSPUESProcessControllerService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WSPUESProcessControllerService() {
        // getWsdlLocation runs before the base constructor, so a missing WSDL makes every call to
        // this constructor throw the same stored exception instance.
        super(getWsdlLocation(), SERVICE);
    }

    /**
     *
     * @return
     *     returns WSPUESProcessController
     */
    @WebEndpoint(name = "WSPUESProcessControllerPort")
    public WSPUESProcessController getWSPUESProcessControllerPort() {
        return super.getPort(WSPUESProcessControllerPort, WSPUESProcessController.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns WSPUESProcessController
     */
    @WebEndpoint(name = "WSPUESProcessControllerPort")
    public WSPUESProcessController getWSPUESProcessControllerPort(WebServiceFeature... features) {
        return super.getPort(WSPUESProcessControllerPort, WSPUESProcessController.class, features);
    }

    private static URL getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
