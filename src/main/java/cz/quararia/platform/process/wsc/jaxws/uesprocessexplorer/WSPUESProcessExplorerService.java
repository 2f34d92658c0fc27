/*
 * Builds client proxies for the WSPUESProcessExplorer interface on top of the JAX-WS Service
 * class. A static block looks up the WSDL as a classpath resource once, when the class loads, and
 * keeps any failure instead of throwing it. The no-arg constructor then throws that kept failure.
 * The two-arg constructor takes a WSDL URL and service name from the caller and skips the lookup.
 * Both port getters return a proxy bound to the same port QName.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(
    name = "WSPUESProcessExplorerService",
    wsdlLocation = "TO_BE_SET_BY_CLIENT_CONFIGURATION",
    targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer")
public class WSPUESProcessExplorerService
    extends Service
{
    private final static URL WSPUESPROCESSEXPLORERSERVICE_WSDL_LOCATION;
    private final static WebServiceException WSPUESPROCESSEXPLORERSERVICE_EXCEPTION;
    private final static QName WSPUESPROCESSEXPLORERSERVICE_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "WSPUESProcessExplorerService");

    static {
        // getResource resolves this relative name against this class's package directory and
        // yields null when no such resource exists.
        WSPUESPROCESSEXPLORERSERVICE_WSDL_LOCATION = WSPUESProcessExplorerService.class.getResource("TO_BE_SET_BY_CLIENT_CONFIGURATION");
        WebServiceException e = null;
        if (WSPUESPROCESSEXPLORERSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'TO_BE_SET_BY_CLIENT_CONFIGURATION' wsdl. Place the resource correctly in the classpath.");
        }
        // Keeping the exception rather than throwing it lets the class load even without the WSDL,
        // so only the no-arg constructor fails later.
        WSPUESPROCESSEXPLORERSERVICE_EXCEPTION = e;
    }

    public WSPUESProcessExplorerService() {
        super(__getWsdlLocation(), WSPUESPROCESSEXPLORERSERVICE_QNAME);
    }

    /**
     * Works even when the classpath WSDL is missing, because it never calls __getWsdlLocation.
     */
    public WSPUESProcessExplorerService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns WSPUESProcessExplorer
     */
    @WebEndpoint(name = "WSPUESProcessExplorerPort")
    public WSPUESProcessExplorer getWSPUESProcessExplorerPort() {
        return super.getPort(new QName("http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "WSPUESProcessExplorerPort"), WSPUESProcessExplorer.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns WSPUESProcessExplorer
     */
    @WebEndpoint(name = "WSPUESProcessExplorerPort")
    public WSPUESProcessExplorer getWSPUESProcessExplorerPort(WebServiceFeature... features) {
        // Same port as the getter above; each feature passed here replaces its default on the
        // returned proxy.
        return super.getPort(new QName("http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer", "WSPUESProcessExplorerPort"), WSPUESProcessExplorer.class, features);
    }

    private static URL __getWsdlLocation() {
        if (WSPUESPROCESSEXPLORERSERVICE_EXCEPTION!= null) {
            throw WSPUESPROCESSEXPLORERSERVICE_EXCEPTION;
        }
        return WSPUESPROCESSEXPLORERSERVICE_WSDL_LOCATION;
    }

}
