/*
 * Tests the process monitor and the MonitorContext it writes to. Progress units are counted per
 * process: a forked child starts with no units, and the parent's count returns when the child
 * exits. done fixes the exit state and fills the units up to the total, and finish clears the
 * context. Providers are told of the done message on finish, or of a failure when finish gets an
 * exception. A DISABLED process parameter silences monitoring. @After clears the providers a test
 * registered before killing the test's processes.
 */
package cz.quararia.platform.commons.pcb.monitor.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cz.quararia.platform.commons.pcb.internal.PID;
import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.commons.pcb.monitor.MonitorProvider;
import cz.quararia.platform.commons.pcb.monitor.UESExitState;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.essentials.exception.UnsupportedOperationRTException;
import cz.quararia.platform.essentials.message.MessageCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UESProcessMonitorImplTest {

	private final UESProcessManager pm = UESComponentFactory.getComponent(UESProcessManager.class);
	private final UESProcessMonitor monitor = UESComponentFactory.getComponent(UESProcessMonitor.class);
	/**
	 * The context is read here to check units, exit state and whether monitoring is initialized.
	 */
	private final MonitorContext ctx = UESComponentFactory.getComponent(MonitorContext.class);
	private PID start;

	@Before
	public void forkTestProcess() {
		pm.forkProcess();
		start = pm.getPID();
	}

	@After
	public void exitTestProcess() {
		((UESProcessMonitorImpl) monitor).setMonitorProviders(new ArrayList<MonitorProvider>());
		pm.killProcessSubtree(start);
		pm.exitProcess();
	}

	@Test
	public void progressAddsUpPerProcessAndDoneSetsTheExitState() {
		monitor.start(null, "Import");
		// The total is 100 units; the trailing argument fills {0} in the message.
		monitor.beginProcess(100, null, "Importing {0} rows", 100);
		monitor.progress(30, null, null);
		monitor.progress(20, null, null);
		// 30 + 20 = 50 units counted in this process.
		assertEquals(Integer.valueOf(50), ctx.getUnits());

		pm.forkProcess();
		// The child still counts as initialized but has no units of its own yet.
		assertTrue(ctx.isInitialized());
		assertNull(ctx.getUnits());
		monitor.progress(5, null, null);
		assertEquals(Integer.valueOf(5), ctx.getUnits());
		pm.exitProcess();
		// After the exit the parent's 50 is back, untouched by the child's 5.
		assertEquals(Integer.valueOf(50), ctx.getUnits());

		monitor.done(UESExitState.WARNING, null, "Imported with warnings", null);
		// Progress after done is expected to change nothing: units read 100, the total from
		// beginProcess, not 110.
		monitor.progress(10, null, null);
		assertEquals(UESExitState.WARNING, ctx.getExitState());
		assertEquals(Integer.valueOf(100), ctx.getUnits());

		monitor.finish(null, null, null);
		// finish resets the context, leaving it uninitialized with no exit state.
		assertFalse(ctx.isInitialized());
		assertNull(ctx.getExitState());
	}

	@Test
	public void finishReportsTheDoneMessageOrFailureAndDisabledMonitoringIsSilent() {
		List<String> seen = new ArrayList<>();
		((UESProcessMonitorImpl) monitor).setMonitorProviders(Collections.<MonitorProvider>singletonList(new Recorder(seen)));
		MessageCode code = UnsupportedOperationRTException.E05103.M00;

		monitor.start(null, "first");
		// A-1 is the parameter for {0}; finish is expected to report the done code, the message
		// pattern and this parameter.
		monitor.done(UESExitState.COMPLETED, code, "Done {0}", null, "A-1");
		monitor.finish(null, null, null);
		monitor.start(null, "second");
		// Finishing with an exception and no done is reported as FAILED, with no code and no
		// parameters.
		monitor.finish(null, "Broken", new IllegalStateException());
		// With DISABLED set, the third start produces no notification, which is why the expected
		// list ends at the second finish.
		pm.setParameter(MonitorContext.DISABLED, Boolean.TRUE);
		monitor.start(null, "third");

		// done is notified only for the first run; the second goes from start straight to a FAILED
		// finish.
		assertEquals(Arrays.asList("start first", "done COMPLETED", "finish COMPLETED M00 Done {0} [A-1]",
				"start second", "finish FAILED null Broken []"), seen);
	}

	/** Records what the monitor notifies. */
	private static final class Recorder implements MonitorProvider {
		private final List<String> seen;

		Recorder(List<String> aSeen) {
			seen = aSeen;
		}

		public void setProperties(Properties aProperties) {
		}

		public void notifyStart(MessageCode aCode, String aMessage, Object... aParams) {
			seen.add("start " + aMessage);
		}

		public void notifyBeginProcess(int aTotal, MessageCode aCode, String aMessage, Object... aParams) {
		}

		public void notifyProgress(int aProgress, MessageCode aCode, String aMessage, Object... aParams) {
		}

		public void notifyInfo(MessageCode aCode, String aMessage, Object... aParams) {
		}

		public void notifyWarning(MessageCode aCode, String aMessage, Object... aParams) {
		}

		public void notifyDone(UESExitState aState, MessageCode aCode, String aMessage, Exception aExc, Object... aParams) {
			seen.add("done " + aState);
		}

		public void notifyFinish(UESExitState aState, MessageCode aCode, String aMessage, Exception aExc, Object... aParams) {
			// State, code, message and parameters are joined into one string so the expected list
			// can compare whole events.
			seen.add("finish " + aState + " " + aCode + " " + aMessage + " " + Arrays.toString(aParams));
		}

		public void notifyCancel(MessageCode aCode, String aMessage, Object... aParams) {
		}
	}
}
