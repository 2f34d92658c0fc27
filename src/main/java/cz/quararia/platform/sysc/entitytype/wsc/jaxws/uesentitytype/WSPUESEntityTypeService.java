/*
 * Builds JAX-WS proxies for WSPUESEntityType. A static initializer resolves the WSDL from the
 * classpath once and stores any lookup failure instead of throwing it. As a result, only the
 * no-argument constructor fails when the resource is absent, while the two-argument constructor
 * takes a location and name from the caller. Both getWSPUESEntityTypePort methods bind a proxy to
 * the same port QName.
 */
package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WSPUESEntityTypeService", 
                  wsdlLocation = "TO_BE_SET_BY_CLIENT_CONFIGURATION",
                  targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType") 
public class WSPUESEntityTypeService extends Service {

    private final static URL WSPUESENTITYTYPESERVICE_WSDL_LOCATION;
    private final static WebServiceException WSPUESENTITYTYPESERVICE_EXCEPTION;
    private final static QName WSPUESENTITYTYPESERVICE_QNAME = new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", "WSPUESEntityTypeService");

    // The WSDL is looked up on the classpath; a missing resource is reported when the default constructor is used.
    static {
        // Class.getResource resolves a relative name against this class's package directory and
        // yields null when nothing is found.
        WSPUESENTITYTYPESERVICE_WSDL_LOCATION = WSPUESEntityTypeService.class.getResource("TO_BE_SET_BY_CLIENT_CONFIGURATION");
        WebServiceException e = null;
        if (WSPUESENTITYTYPESERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'TO_BE_SET_BY_CLIENT_CONFIGURATION' wsdl. Place the resource correctly in the classpath.");
        }
        // Throwing here would fail class initialization and leave every constructor unusable.
        WSPUESENTITYTYPESERVICE_EXCEPTION = e;
    }

    public WSPUESEntityTypeService() {
        // __getWsdlLocation runs before the Service is created, so a missing WSDL surfaces from
        // this call as the stored WebServiceException.
        super(__getWsdlLocation(), WSPUESENTITYTYPESERVICE_QNAME);
    }

    public WSPUESEntityTypeService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     *
     * @return
     *     returns WSPUESEntityType
     */
    @WebEndpoint(name = "WSPUESEntityTypePort")
    public WSPUESEntityType getWSPUESEntityTypePort() {
        // The port name must match a port in the WSDL this service was built from.
        return super.getPort(new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", "WSPUESEntityTypePort"), WSPUESEntityType.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.
     * @return
     *     returns WSPUESEntityType
     */
    @WebEndpoint(name = "WSPUESEntityTypePort")
    public WSPUESEntityType getWSPUESEntityTypePort(WebServiceFeature... features) {
        // Uses the same port as above, with features such as addressing or MTOM applied to the
        // returned proxy.
        return super.getPort(new QName("http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", "WSPUESEntityTypePort"), WSPUESEntityType.class, features);
    }

    private static URL __getWsdlLocation() {
        if (WSPUESENTITYTYPESERVICE_EXCEPTION != null) {
            throw WSPUESENTITYTYPESERVICE_EXCEPTION;
        }
        return WSPUESENTITYTYPESERVICE_WSDL_LOCATION;
    }

}
