package stubs.server;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.process.dto.UESProcessAttributes;
import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.process.dto.UESProcessProgress;
import cz.quararia.platform.process.dto.UESProcessResult;
import cz.quararia.platform.process.exception.UESProcessExplorerRTException;
import cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.WSPUESProcessExplorer;
import cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.WebServiceRemoteException;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

/**
 * Stand-in for the server's process explorer: reads the process table of
 * {@link ProcessControllerStandIn}. An unknown process fails with a
 * {@link UESProcessExplorerRTException} fault.
 */
@WebService(endpointInterface = "cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.WSPUESProcessExplorer",
		targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer",
		serviceName = "WSPUESProcessExplorerService", portName = "WSPUESProcessExplorerPort")
public class ProcessExplorerStandIn implements WSPUESProcessExplorer {

	private final ProcessControllerStandIn controller;

	public ProcessExplorerStandIn(ProcessControllerStandIn aController) {
		controller = aController;
	}

	@Override
	public UESProcessProgress getProcessProgress(UESURI aProcessUri) throws WebServiceRemoteException {
		synchronized (controller) {
			ProcessControllerStandIn.Process process = find(aProcessUri);
			return new UESProcessProgress(process.totalUnits, process.doneUnits, process.message);
		}
	}

	@Override
	public UESProcessAttributes getProcessAttributes(UESURI aProcessUri) throws WebServiceRemoteException {
		synchronized (controller) {
			return find(aProcessUri).attributes();
		}
	}

	/**
	 * The events of the given codes, or all events when no code is given.
	 */
	@Override
	public UESProcessResult getProcessResult(UESURI aProcessUri, List<String> aEventCodes) throws WebServiceRemoteException {
		synchronized (controller) {
			ProcessControllerStandIn.Process process = find(aProcessUri);
			List<UESProcessEvent> events = new ArrayList<UESProcessEvent>();
			for (UESProcessEvent event : process.events) {
				if (aEventCodes == null || aEventCodes.isEmpty() || aEventCodes.contains(event.getCode())) {
					events.add(event);
				}
			}
			return new UESProcessResult(process.state, process.finalEvent, events);
		}
	}

	@Override
	public List<UESProcessAttributes> getActiveProcessesByMainEntity(UESURI aMainEntityUri) {
		synchronized (controller) {
			List<UESProcessAttributes> result = new ArrayList<UESProcessAttributes>();
			for (ProcessControllerStandIn.Process process : controller.all()) {
				if (!process.ended && process.mainEntityUri != null && aMainEntityUri != null
						&& process.mainEntityUri.toString().equals(aMainEntityUri.toString())) {
					result.add(process.attributes());
				}
			}
			return result;
		}
	}

	@Override
	public List<UESProcessAttributes> getSubprocesses(UESURI aProcessUri) throws WebServiceRemoteException {
		synchronized (controller) {
			List<UESProcessAttributes> result = new ArrayList<UESProcessAttributes>();
			collectChildren(find(aProcessUri).uri, result, true);
			return result;
		}
	}

	@Override
	public List<UESProcessAttributes> getDirectSubprocesses(UESURI aProcessUri) throws WebServiceRemoteException {
		synchronized (controller) {
			List<UESProcessAttributes> result = new ArrayList<UESProcessAttributes>();
			collectChildren(find(aProcessUri).uri, result, false);
			return result;
		}
	}

	private void collectChildren(UESURI aParentUri, List<UESProcessAttributes> aResult, boolean aDeep) {
		for (ProcessControllerStandIn.Process process : controller.all()) {
			if (process.parentUri != null && process.parentUri.toString().equals(aParentUri.toString())) {
				aResult.add(process.attributes());
				if (aDeep) {
					collectChildren(process.uri, aResult, true);
				}
			}
		}
	}

	private ProcessControllerStandIn.Process find(UESURI aProcessUri) throws WebServiceRemoteException {
		ProcessControllerStandIn.Process process = controller.get(aProcessUri);
		if (process == null) {
			UESProcessExplorerRTException e = new UESProcessExplorerRTException(UESProcessExplorerRTException.E05P02.M01,
					"Process {0} does not exist.", String.valueOf(aProcessUri));
			throw new WebServiceRemoteException(e.getMessage(), RemoteFaults.detail(e));
		}
		return process;
	}
}
