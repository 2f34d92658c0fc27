/*
 * Client-side process controller that forwards every lifecycle call to a remote web service port
 * and turns remote failures back into local exceptions. The port is created on first use from the
 * factory, the component name and the injected WSC config. create, setContextParameter and
 * allocate also store the process URI in the process manager, and getCurrentProcessUri reads that
 * stored value back. So the "current process" is whichever process was last created, allocated or
 * given a context parameter. start, fireEvent, done and release only forward their call to the
 * port.
 */
package cz.quararia.platform.process.wsc;

import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.ComponentName;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.process.UESProcessController;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.process.internal.UESProcessContext;
import cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.WSPUESProcessController;
import cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.WebServiceRemoteException;
import cz.quararia.platform.webservices.HTTPWebServiceFactory;
import cz.quararia.platform.webservices.WSCConfig;
import cz.quararia.platform.webservices.WSHandlerExceptionSerializer;

import javax.inject.Inject;

@UESComponent
public class WSCUESProcessController implements UESProcessController {

    /**
     * Process manager parameter key that holds the current process URI shared between calls.
     */
    private static final String PROC_URI_PARAM = "ues.platform.process.process-uri";

    @Inject
    private UESProcessManager procMng;

    @ComponentName
    private String adapterName;

    @Inject
    private HTTPWebServiceFactory fac;

    @Inject
    private WSHandlerExceptionSerializer wshes;

    private WSCConfig wscConfig;

    /**
     * Cached port; null until init runs, and never replaced afterwards.
     */
    private WSPUESProcessController port;

    /**
     * Lazily obtains the web service port.
     */
    public void init() {
        // The port is built once with whatever config is set at that moment, so setWscConfig must
        // be called before the first remote call. A later config change does not reach an existing
        // port.
        if (port == null)
            port = fac.getPort(WSPUESProcessController.class, adapterName, wscConfig);
    }

    public void setWscConfig(WSCConfig aWscConfig) {
        wscConfig = aWscConfig;
    }

    @Override
    public UESURI create(UESURI useCaseUri, UESURI mainEntityUri, UESURI parentProcessUri, UESMessage message) {
        init();

        UESURI parentUri;

        try {

            // A null parent means the new process becomes a child of the current process, if one
            // is stored.
            parentUri = parentProcessUri != null ? parentProcessUri : procMng.getParameter(PROC_URI_PARAM, UESURI.class);
            UESURI processUri = port.create(useCaseUri, mainEntityUri, parentUri, message);

            // This runs only after the remote create succeeds, so a failed create leaves the
            // previous current process in place.
            procMng.setParameter(PROC_URI_PARAM, processUri);
            return processUri;

        } catch (WebServiceRemoteException e) {
            // Remote faults carry a serialized platform exception; throwException rebuilds it so
            // the caller gets the same exception type the server raised.
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            // Platform exceptions are rethrown unchanged so the serializer below handles only
            // other runtime failures.
            throw e;
        } catch (RuntimeException e) {
            // Any other runtime failure, for example a transport error, is converted by the
            // serializer into the exception that is thrown.
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public void setContextParameter(UESURI processUri, String name, String value) {
        init();

        try {
            port.setContextParameter(processUri, name, value);

            // The parameter is mirrored into the local process context only after the remote call
            // succeeds, so local and remote values stay in step.
            UESProcessContext.getContext(processUri).addParameter(name, value);
            // Setting a parameter also makes this process the current one.
            procMng.setParameter(PROC_URI_PARAM, processUri);

        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }

    }

    @Override
    public void allocate(UESURI processUri, UESMessage message) {
        init();

        try {
            port.allocate(processUri, message);

            // Allocating a process makes it the current one for later monitor calls.
            procMng.setParameter(PROC_URI_PARAM, processUri);

        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public UESURI getCurrentProcessUri() {

        // This reads only the process manager and needs no port, so init is not called; it returns
        // whatever URI was last stored, or what the manager gives for a missing key.
        return procMng.getParameter(PROC_URI_PARAM, UESURI.class);
    }

    @Override
    public void start(UESURI processUri, UESMessage message, int totalWorkUnits) {
        init();

        try {
            // Lifecycle calls from here down do not change the stored current process.
            port.start(processUri, message, totalWorkUnits);

        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }

    }

    @Override
    public void fireEvent(UESURI processUri, UESProcessEvent processEvent) {
        init();

        try {
            port.fireEvent(processUri, processEvent);

        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public void done(UESURI processUri, UESProcessState exitState, UESProcessEvent processEvent) {
        init();

        try {
            port.done(processUri, exitState, processEvent);

        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

    @Override
    public void release(UESURI processUri, UESProcessState exitState, UESProcessEvent processEvent) {
        init();

        try {
            // release is forwarded like done, with the exit state chosen by the caller.
            port.release(processUri, exitState, processEvent);

        } catch (WebServiceRemoteException e) {
            throw e.getFaultInfo().throwException();
        } catch (UESRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw wshes.deserializeException(e);
        }
    }

}
