/*
 * Client for the entity type service that forwards each query to a remote port and maps failures
 * back into local exceptions. The port is created once, on the first call through init, from the
 * adapter name, the injected factory and the WSC configuration, and then reused, so the
 * configuration must be set before any query. Every query method runs init, delegates to the port,
 * rethrows a service fault as the exception it carries, lets a UESRuntimeException through
 * unchanged, and converts other runtime exceptions with the serializer.
 */
package cz.quararia.platform.sysc.beregistry.wsc;

import cz.quararia.platform.commons.lang.UESResultList;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.ComponentName;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.sysc.entitytype.UESEntityType;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeAttributes;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeGetChildrenList;
import cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.WSPUESEntityType;
import cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.WebServiceRemoteException;
import cz.quararia.platform.webservices.HTTPWebServiceFactory;
import cz.quararia.platform.webservices.WSCConfig;
import cz.quararia.platform.webservices.WSHandlerExceptionSerializer;

import javax.inject.Inject;

/**
 *
 * WEB SERVICE CLIENT as a successor to UESEntityType interface.
 */
@UESComponent
public class WSCUESEntityType implements UESEntityType {

    @ComponentName
    private String adapterName;
    @Inject
    private HTTPWebServiceFactory fac;
    @Inject
    private WSHandlerExceptionSerializer wshes;
    private WSCConfig wscConfig;
    /**
     * Null until the first query; init fills it and it is never reset.
     */
    private WSPUESEntityType port;

    public void init() {
        if (port == null) {
            port = fac.getPort(
                    WSPUESEntityType.class, adapterName, wscConfig);
        }
    }

    /**
     * Has no effect on a port that already exists.
     */
    public void setWscConfig(WSCConfig aWscConfig) {
        wscConfig = aWscConfig;
    }

    @Override
    public UESURI getEntityTypeUri(UESURI entity) {
        init();
        try {
            return port.getEntityTypeUri(entity);
        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public UESEntityTypeAttributes getEntityTypeAttributes(UESURI entityType) {
        // Delegates to getAttributes, so both names make the same single remote call and share its
        // error handling.
        return getAttributes(entityType);
    }

    @Override
    public UESEntityTypeAttributes getAttributes(UESURI entityType) {
        init();

        try {
            return port.getAttributes(entityType);
        } catch (WebServiceRemoteException e) {
            // The service's fault info supplies the exception to throw, in place of the SOAP
            // wrapper.
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            // Listed before RuntimeException so platform exceptions skip the serializer.
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }

    }

    @Override
    public boolean isAssignableFrom(UESURI mainEntityType,
            UESURI testedEntityType) {
        init();

        try {
            return port.isAssignableFrom(mainEntityType, testedEntityType);
        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public boolean isInstanceOf(UESURI testedEntity,
            UESURI testedEntityType) {
        init();

        try {
            return port.isInstanceOf(testedEntity, testedEntityType);
        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public UESResultList<UESEntityTypeAttributes, UESEntityTypeGetChildrenList> getChildrenList(
            UESURI entityType, UESEntityTypeGetChildrenList criteria) {
        init();
        try {
            // The result list comes back from the remote port without further processing by this
            // client.
            return port.getChildrenList(entityType, criteria);
        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

}
