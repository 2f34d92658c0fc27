/*
 * Client-side process explorer that forwards read-only process queries to a remote web service
 * port and returns the answers unchanged. The port is created once, on the first query, from the
 * component name and the WSC config. Each query handles errors the same way: remote faults become
 * their rebuilt platform exception, platform exceptions pass through unchanged, and any other
 * runtime failure goes through the exception serializer. Unlike the controller client, it keeps no
 * current-process state.
 */
package cz.quararia.platform.process.wsc;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.ComponentName;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.process.UESProcessExplorer;
import cz.quararia.platform.process.dto.UESProcessAttributes;
import cz.quararia.platform.process.dto.UESProcessProgress;
import cz.quararia.platform.process.dto.UESProcessResult;
import cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.WSPUESProcessExplorer;
import cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.WebServiceRemoteException;
import cz.quararia.platform.webservices.HTTPWebServiceFactory;
import cz.quararia.platform.webservices.WSCConfig;
import cz.quararia.platform.webservices.WSHandlerExceptionSerializer;

import java.util.List;

import javax.inject.Inject;

@UESComponent
public class WSCUESProcessExplorer implements UESProcessExplorer {

    @ComponentName
    private String adapterName;

    @Inject
    private HTTPWebServiceFactory fac;
    
    @Inject
    private WSHandlerExceptionSerializer wshes;

    private WSCConfig wscConfig;

    /**
     * Port cached after the first init; later setWscConfig calls do not affect it.
     */
    private WSPUESProcessExplorer port;

    /**
     * Lazily obtains the web service port.
     */
    public void init() {
        // Called at the start of every query, so the first query pays the cost of building the
        // port.
        if (port == null)
            port = fac.getPort(WSPUESProcessExplorer.class, adapterName, wscConfig);
    }

    /**
     * Must be set before the first query, because init reads it only once.
     */
    public void setWscConfig(WSCConfig aWscConfig) {
        wscConfig = aWscConfig;
    }

    @Override
    public UESProcessProgress getProcessProgress(UESURI processUri) {
        init();

        try {
            // Progress is returned exactly as the remote service reports it; nothing is cached
            // between calls.
            return port.getProcessProgress(processUri);

        } catch (WebServiceRemoteException e) {
            // throwException rebuilds the server-side platform exception from the fault, so
            // callers can catch the same types as with a local explorer.
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            // Non-platform runtime failures, such as transport errors, are mapped through the
            // serializer and then thrown.
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public UESProcessAttributes getProcessAttributes(UESURI processUri) {
        init();

        try {
            return port.getProcessAttributes(processUri);

        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public UESProcessResult getProcessResult(UESURI processUri, List<String> eventCodes) {
        init();

        try {
            // The event code list is passed through as is, so its filtering meaning is decided by
            // the remote service.
            return port.getProcessResult(processUri, eventCodes);

        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public List<UESProcessAttributes> getActiveProcessesByMainEntity(UESURI mainEntityUri) {
        init();

        try {
            // Lists come back as the remote service builds them; this method does not filter or
            // sort them.
            return port.getActiveProcessesByMainEntity(mainEntityUri);

        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public List<UESProcessAttributes> getSubprocesses(UESURI processUri) {
        init();

        try {
            return port.getSubprocesses(processUri);

        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public List<UESProcessAttributes> getDirectSubprocesses(UESURI processUri) {
        init();

        try {
            // Same call as getSubprocesses but on the direct-subprocess operation of the port;
            // both methods handle errors the same way.
            return port.getDirectSubprocesses(processUri);

        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }
}
