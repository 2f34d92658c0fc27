/*
 * Callback set for process lifecycle events: forking ordinary and system processes, exit, killing
 * the subtree below a PID, and disposing, storing and restoring a PCB.
 */
package cz.quararia.platform.commons.pcb;

import cz.quararia.platform.commons.pcb.internal.PCB;
import cz.quararia.platform.commons.pcb.internal.PID;
import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface ProcessManagerListener {

	void forkProcess();

	void forkSystemProcess();

	void exitProcess();

	void killProcessSubtree(PID aPid);

	void disposeProcess(PCB pcb);

	void storeProcess();

	void restoreProcess(PCB pcb);

}
