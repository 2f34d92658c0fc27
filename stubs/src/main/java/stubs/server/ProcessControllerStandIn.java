package stubs.server;

import com.sun.xml.ws.api.message.Header;
import com.sun.xml.ws.api.message.MessageHeaders;
import com.sun.xml.ws.developer.JAXWSProperties;

import cz.quararia.platform.commons.pcb.ProcessSerializer;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.process.UESEventType;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessAttributes;
import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.process.exception.UESProcessControllerRTException;
import cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.WSPUESProcessController;
import cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.WebServiceRemoteException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceContext;

/**
 * Stand-in for the server's process controller: an in-memory table of processes. Create, allocate
 * and getCurrentProcessUri identify their caller by the process (PCB) that the client sends as a
 * SOAP header, and fail without it; a process created or allocated by a caller becomes that
 * caller's current process. Create gives a new process URI, start, fireEvent, done and release
 * move the process on and keep its progress and events, which {@link ProcessExplorerStandIn} reads
 * back. Calls on an unknown or ended process fail with a {@link UESProcessControllerRTException}
 * fault.
 */
@WebService(endpointInterface = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.WSPUESProcessController",
		targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController",
		serviceName = "WSPUESProcessControllerService", portName = "WSPUESProcessControllerPort")
public class ProcessControllerStandIn implements WSPUESProcessController {

	private static final QName PCB_HEADER = new QName("http://unicornuniverse.eu/cz/quararia/platform/webservices/header", "PCB");

	/** One process of the table. */
	static final class Process {
		UESURI uri;
		UESURI parentUri;
		UESURI useCaseUri;
		UESURI mainEntityUri;
		UESProcessState state = UESProcessState.CREATED;
		boolean ended;
		int totalUnits;
		int doneUnits;
		UESMessage message;
		UESProcessEvent finalEvent;
		final List<UESProcessEvent> events = new ArrayList<UESProcessEvent>();
		final Map<String, String> context = new HashMap<String, String>();

		UESProcessAttributes attributes() {
			return new UESProcessAttributes(uri, parentUri, useCaseUri, mainEntityUri, state);
		}
	}

	/** The processes by their URI. */
	private final Map<String, Process> processes = new LinkedHashMap<String, Process>();

	/** URI of the current process of each caller, by the PID of the caller's process. */
	private final Map<String, String> current = new HashMap<String, String>();

	@Resource
	private WebServiceContext wsContext;

	@Override
	public synchronized UESURI create(UESURI aUseCaseUri, UESURI aMainEntityUri, UESURI aParentProcessUri,
			UESMessage aMessage) throws WebServiceRemoteException {
		String caller = callerPid();
		Process process = new Process();
		if (aParentProcessUri != null) {
			process.parentUri = find(aParentProcessUri).uri;
		}
		process.uri = UESURI.parseURI("ues:stubs[1]:process[" + (processes.size() + 1) + "]");
		process.useCaseUri = aUseCaseUri;
		process.mainEntityUri = aMainEntityUri;
		process.message = aMessage;
		processes.put(process.uri.toString(), process);
		current.put(caller, process.uri.toString());
		return process.uri;
	}

	@Override
	public synchronized void allocate(UESURI aProcessUri, UESMessage aMessage) throws WebServiceRemoteException {
		Process process = running(aProcessUri);
		process.message = aMessage;
		current.put(callerPid(), process.uri.toString());
	}

	@Override
	public synchronized UESURI getCurrentProcessUri() throws WebServiceRemoteException {
		String uri = current.get(callerPid());
		return uri != null ? processes.get(uri).uri : null;
	}

	@Override
	public synchronized void setContextParameter(UESURI aProcessUri, String aName, String aValue)
			throws WebServiceRemoteException {
		running(aProcessUri).context.put(aName, aValue);
	}

	@Override
	public synchronized void start(UESURI aProcessUri, UESMessage aMessage, int aTotalWorkUnits)
			throws WebServiceRemoteException {
		Process process = running(aProcessUri);
		process.state = UESProcessState.RUNNING;
		process.totalUnits = aTotalWorkUnits;
		process.doneUnits = 0;
		process.message = aMessage;
	}

	@Override
	public synchronized void fireEvent(UESURI aProcessUri, UESProcessEvent aProcessEvent) throws WebServiceRemoteException {
		Process process = running(aProcessUri);
		process.events.add(aProcessEvent);
		if (aProcessEvent.getType() == UESEventType.PROGRESS) {
			process.doneUnits += aProcessEvent.getUnits();
			if (aProcessEvent.getMessage() != null) {
				process.message = aProcessEvent.getMessage();
			}
		}
	}

	@Override
	public synchronized void done(UESURI aProcessUri, UESProcessState aExitState, UESProcessEvent aProcessEvent)
			throws WebServiceRemoteException {
		Process process = running(aProcessUri);
		process.state = aExitState;
		process.finalEvent = aProcessEvent;
	}

	@Override
	public synchronized void release(UESURI aProcessUri, UESProcessState aExitState, UESProcessEvent aProcessEvent)
			throws WebServiceRemoteException {
		Process process = running(aProcessUri);
		if (aExitState != null) {
			process.state = aExitState;
		}
		if (aProcessEvent != null) {
			process.finalEvent = aProcessEvent;
		}
		process.ended = true;
		current.values().removeIf(process.uri.toString()::equals);
	}

	/**
	 * @return the process of the URI, or null
	 */
	synchronized Process get(UESURI aProcessUri) {
		return aProcessUri != null ? processes.get(aProcessUri.toString()) : null;
	}

	/**
	 * @return the processes of the table
	 */
	synchronized List<Process> all() {
		return new ArrayList<Process>(processes.values());
	}

	private Process find(UESURI aProcessUri) throws WebServiceRemoteException {
		Process process = get(aProcessUri);
		if (process == null) {
			throw fault(new UESProcessControllerRTException(UESProcessControllerRTException.E05P01.M01,
					"Process {0} does not exist.", String.valueOf(aProcessUri)));
		}
		return process;
	}

	private Process running(UESURI aProcessUri) throws WebServiceRemoteException {
		Process process = find(aProcessUri);
		if (process.ended) {
			throw fault(new UESProcessControllerRTException(UESProcessControllerRTException.E05P01.M02,
					"Process {0} has already ended in state {1}.", aProcessUri.toString(), String.valueOf(process.state)));
		}
		return process;
	}

	/**
	 * @return PID of the caller's process, read from the PCB header of the request
	 */
	private String callerPid() throws WebServiceRemoteException {
		MessageHeaders headers = (MessageHeaders) wsContext.getMessageContext().get(JAXWSProperties.INBOUND_HEADER_LIST_PROPERTY);
		Header pcb = headers != null ? headers.get(PCB_HEADER, true) : null;
		if (pcb == null) {
			throw fault(new UESProcessControllerRTException(UESProcessControllerRTException.E05P01.M00,
					"The request carries no process header {0}.", PCB_HEADER.toString()));
		}
		return UESComponentFactory.getComponent(ProcessSerializer.class)
				.deserializeProcess(new ByteArrayInputStream(pcb.getStringContent().getBytes(StandardCharsets.UTF_8))).getPID().toString();
	}

	private static WebServiceRemoteException fault(UESProcessControllerRTException aException) {
		return new WebServiceRemoteException(aException.getMessage(), RemoteFaults.detail(aException));
	}
}
