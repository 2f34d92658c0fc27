/*
 * Clears the monitor context's unit counters and exit state whenever a process or system process
 * is forked, so monitoring of the new process starts from an unset state. The other lifecycle
 * callbacks leave the context unchanged.
 */
package cz.quararia.platform.commons.pcb.monitor.internal;

import cz.quararia.platform.commons.pcb.ProcessManagerListener;
import cz.quararia.platform.commons.pcb.internal.PCB;
import cz.quararia.platform.commons.pcb.internal.PID;
import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Listener implementation listening to process manager events and managing the internal state of
 * the process monitor.
 * 
 */
@UESComponent("ues-platform-commons-pcb-internal-MonitorProcessManagerListener")
public class MonitorProcessManagerListener implements ProcessManagerListener {
	@Inject
	private MonitorContext monitorCtx;

	@Override
	public void forkProcess() {
		// Null rather than zero marks the counters as unset; beginProcess later gives them real
		// values and progress treats a null unit count as a start from nothing.
		monitorCtx.setTotalUnits(null);
		monitorCtx.setUnits(null);
		monitorCtx.setExitState(null);
	}

	@Override
	public void forkSystemProcess() {
		// Same reset as forkProcess, so a system process also starts monitoring with no counters
		// and no exit state.
		monitorCtx.setTotalUnits(null);
		monitorCtx.setUnits(null);
		monitorCtx.setExitState(null);
	}

	@Override
	public void exitProcess() {
	}

	@Override
	public void killProcessSubtree(PID aPID) {
	}

	@Override
	public void disposeProcess(PCB aPCB) {
	}

	public void storeProcess() {
	}

	@Override
	public void restoreProcess(PCB aPCB) {
	}

}
