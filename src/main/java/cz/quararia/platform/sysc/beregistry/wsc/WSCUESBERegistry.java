/*
 * Forwards BE type queries to a remote web-service port and turns its failures back into local
 * exceptions. The port is built on first use from the adapter name, the injected factory and the
 * WSC configuration, then cached for the life of the object, so setWscConfig only has effect
 * before the first call. Every method follows the same steps: run init, delegate to the port,
 * rethrow a service fault as the exception it carries, pass a UESRuntimeException through
 * unchanged, and hand any other runtime exception to the serializer.
 */
package cz.quararia.platform.sysc.beregistry.wsc;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.ComponentName;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.sysc.beregistry.UESBERegistry;
import cz.quararia.platform.sysc.beregistry.dto.UESBEType;
import cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.WSPUESBERegistry;
import cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.WebServiceRemoteException;
import cz.quararia.platform.webservices.HTTPWebServiceFactory;
import cz.quararia.platform.webservices.WSCConfig;
import cz.quararia.platform.webservices.WSHandlerExceptionSerializer;

import javax.inject.Inject;

/**
 * WEB SERVICE Client as a successor of a UESBERegistry interface
 */
@UESComponent
public class WSCUESBERegistry implements UESBERegistry {

    /**
     * Adapter name
     */
    @ComponentName
    private String adapterName;

    /**
     * HTTPWebServiceFactory object
     */
    @Inject
    private HTTPWebServiceFactory fac;
    /**
     * WSHandlerExceptionSerializer interface object
     */
    @Inject
    private WSHandlerExceptionSerializer wshes;
    /**
     * Read only when the port is first built; it is still null at that point unless setWscConfig
     * was called earlier.
     */
    private WSCConfig wscConfig;
    /**
     * WSP port, created lazily in init()
     */
    private WSPUESBERegistry port;

    /**
     * Called at the top of every remote method, so callers never call it themselves; once the port
     * exists it does nothing.
     */
    public void init() {
        if (port == null) {
            port = fac.getPort(WSPUESBERegistry.class,
                    adapterName, wscConfig);
        }
    }
    // setter wsc config
    public void setWscConfig(WSCConfig aWscConfig) {
        wscConfig = aWscConfig;
    }
    @Override
    public UESURI getBETypeURI(UESURI object) {
        init();

        try {
            return port.getBETypeURI(object);
        } catch (WebServiceRemoteException e) {
            // The fault info supplies the exception the service reported, and that exception is
            // thrown in place of the SOAP wrapper.
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            // Caught before RuntimeException so platform exceptions keep their type instead of
            // going to the serializer.
            throw e;
        } catch (RuntimeException e) {
            // Any other runtime failure from the port goes to the serializer, and the exception it
            // returns is thrown.
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public UESBEType getBETypeAttributes(UESURI beType) {
        init();

        try {
            return port.getBETypeAttributes(beType);
        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public boolean isAssignableFrom(UESURI mainBEType,
                                    UESURI testedBEType) {
        init();

        try {
            // Same mapping as getBETypeURI; a true or false result only comes from a successful
            // remote call.
            return port.isAssignableFrom(mainBEType, testedBEType);
        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public boolean isInstanceOf(UESURI testedObject,
                                UESURI testedBEType) {
        init();

        try {
            return port.isInstanceOf(testedObject, testedBEType);
        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

}
