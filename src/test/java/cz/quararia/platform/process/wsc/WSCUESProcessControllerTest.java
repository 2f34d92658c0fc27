/*
 * Drives process lifecycles through UESProcessController and reads them back through
 * UESProcessExplorer, against a test server started once for the class. Each test forks a process
 * context, keeps its PID and logs in. In finally it kills the process subtree under that PID and
 * exits the fork. The first test walks through create, start, progress and warning events, and
 * done. The second drives the current process through the deprecated monitor adapter and checks
 * that an exception passed to finish ends it in ERROR with that exception's error code.
 */
package cz.quararia.platform.process.wsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cz.quararia.platform.commons.pcb.internal.PID;
import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.commons.pcb.monitor.UESExitState;
import cz.quararia.platform.commons.pcb.monitor.internal.UESProcessMonitor;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.essentials.exception.UnsupportedOperationRTException;
import cz.quararia.platform.process.UESEventType;
import cz.quararia.platform.process.UESProcessController;
import cz.quararia.platform.process.UESProcessExplorer;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.process.dto.UESProcessProgress;
import cz.quararia.platform.process.dto.UESProcessResult;
import cz.quararia.platform.process.exception.UESProcessControllerRTException;
import cz.quararia.platform.process.internal.UESProcessContext;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.server.TestServer;

public class WSCUESProcessControllerTest {

	private final UESProcessManager pm = UESComponentFactory.getComponent(UESProcessManager.class);
	private final UESProcessController controller = UESComponentFactory.getComponent(UESProcessController.class);
	private final UESProcessExplorer explorer = UESComponentFactory.getComponent(UESProcessExplorer.class);

	@BeforeClass
	public static void startStandIn() throws Exception {
		TestServer.start();
	}

	@Test(timeout = 60000)
	public void controllerDrivesAProcessThatTheExplorerReadsBack() {
		pm.forkProcess();
		// The PID is read after the fork, so the subtree killed in finally is rooted in this
		// test's own context.
		PID start = pm.getPID();
		try {
			TestServer.login();
			UESURI order = UESURI.parseURI("ues:shop[1]:order[7]");
			UESURI process = controller.create(null, order, null, UESMessage.getInstance("IMPORT", "Import of {0}", "A-1"));
			// create makes the new process the current one, and the monitor in the second test
			// depends on that.
			assertEquals(process, controller.getCurrentProcessUri());
			// start sets the total work to 10; the progress event below reports 4 units done, and
			// its message is formatted as 4 rows.
			controller.start(process, UESMessage.getInstance("IMPORT", "Importing"), 10);
			controller.fireEvent(process, new UESProcessEvent(UESEventType.PROGRESS, null, UESMessage.getInstance("ROWS", "{0} rows", 4), null, null, 4));
			controller.fireEvent(process, new UESProcessEvent(UESEventType.WARNING, "ROW-7", UESMessage.getInstance("ROW-7", "Row 7 skipped")));

			UESProcessProgress progress = explorer.getProcessProgress(process);
			assertEquals(10, progress.getTotalWorkUnits());
			assertEquals(4, progress.getDoneWorkUnits());
			assertEquals("4 rows", progress.getMessage().toString());
			assertEquals(UESProcessState.RUNNING, explorer.getProcessAttributes(process).getState());
			// The order passed to create as main entity finds the process while it is still
			// running.
			assertEquals(process, explorer.getActiveProcessesByMainEntity(order).get(0).getProcessUri());

			controller.done(process, UESProcessState.FINISHED, new UESProcessEvent(null, null, UESMessage.getInstance("IMPORT", "Imported")));
			// The result for code ROW-7 holds only the warning fired with that code; the progress
			// event carries no code and is not among its events.
			UESProcessResult result = explorer.getProcessResult(process, Collections.singletonList("ROW-7"));
			assertEquals(UESProcessState.FINISHED, result.getState());
			assertEquals("Imported", result.getFinalEvent().getMessage().toString());
			assertEquals(1, result.getEvents().size());
			assertEquals("ROW-7", result.getEvents().get(0).getCode());
		} finally {
			pm.killProcessSubtree(start);
			pm.exitProcess();
		}
	}

	@Test(timeout = 60000)
	public void deprecatedMonitorDrivesTheCurrentProcessAndFaultsArriveAsExceptions() {
		pm.forkProcess();
		PID start = pm.getPID();
		try {
			TestServer.login();
			UESURI batch = controller.create(null, null, null, UESMessage.getInstance("BATCH", "Batch"));
			// batch is current when check is created, so check becomes batch's direct subprocess
			// and the current process, as the assertions below show.
			UESURI check = controller.create(null, null, null, UESMessage.getInstance("CHECK", "Check"));
			UESProcessMonitor monitor = UESComponentFactory.getComponent(UESProcessMonitor.class,
					"ues-platform-process-DeprecatedProcessMonitorAdapter");
			monitor.beginProcess(5, null, "Checking");
			monitor.progress(2, null, "Checked {0}", 2);
			// done records OK as the finished-state parameter, yet the later finish with an
			// exception leaves the process in ERROR.
			monitor.done(UESExitState.OK, null, "Checked", null);
			monitor.finish(null, "Failed", new UnsupportedOperationRTException(UnsupportedOperationRTException.E05103.M00, "No way"));

			assertEquals("OK", UESProcessContext.getContext(check).getParameter("ues.core.process.finished-state"));
			assertEquals(2, explorer.getProcessProgress(check).getDoneWorkUnits());
			UESProcessResult result = explorer.getProcessResult(check, Collections.<String>emptyList());
			assertEquals(UESProcessState.ERROR, result.getState());
			assertEquals("E05103.M00", result.getFinalEvent().getErrorCode());
			assertEquals(check, explorer.getDirectSubprocesses(batch).get(0).getProcessUri());
			try {
				controller.start(check, null, 1);
				fail("an ended process cannot start");
			} catch (UESProcessControllerRTException e) {
				assertEquals(UESProcessControllerRTException.E05P01.M02, e.getErrorCode());
			}
		} finally {
			pm.killProcessSubtree(start);
			pm.exitProcess();
		}
	}
}
