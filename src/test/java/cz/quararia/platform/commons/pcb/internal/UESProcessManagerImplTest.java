/*
 * Tests the process tree kept by UESProcessManager. It covers forking a child, inheriting a
 * parameter from the parent, the chain of values up through ancestors, and retained parameters. It
 * also covers running a command in a process forked for it, and the error codes for misused
 * parameters and PIDs. Each test runs inside a process forked in @Before. @After kills everything
 * forked under it and then exits it, so no child process outlives a test.
 */
package cz.quararia.platform.commons.pcb.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.quararia.platform.command.UESCommand;
import cz.quararia.platform.commons.pcb.UESProcessManagerRTException;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UnsupportedOperationRTException;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UESProcessManagerImplTest {

	private UESProcessManager pm;
	/**
	 * PID of the per-test process; assertions compare against it to tell which process is current
	 * after exits and kills.
	 */
	private PID start;

	@Before
	public void forkTestProcess() {
		pm = UESComponentFactory.getComponent(UESProcessManager.class);
		pm.forkProcess();
		start = pm.getPID();
	}

	@After
	public void exitTestProcess() {
		// Killing the subtree leaves the test process current with its children removed, so the
		// following exit leaves the test process itself.
		pm.killProcessSubtree(start);
		pm.exitProcess();
	}

	@Test
	public void childInheritsParametersAndItsOwnAreGoneAfterExit() {
		pm.setParameter("tree.local", "parent");
		pm.forkProcess();
		assertNotEquals(start, pm.getPID());
		assertEquals("parent", pm.getParameter("tree.local", String.class));
		// The child sees the parent's value and reports it as inherited, not as its own.
		assertTrue(pm.isInheritedParameter("tree.local"));

		pm.setParameter("tree.local", "child");
		pm.setRetainedParameter("tree.retained", 7);
		// The chain lists values from the farthest ancestor down to the current process, so its
		// last two entries are the parent's then the child's; earlier entries may come from
		// processes above the test's.
		List<String> chain = pm.getParameterChain("tree.local", String.class);
		assertEquals(Arrays.asList("parent", "child"), chain.subList(chain.size() - 2, chain.size()));

		pm.exitProcess();
		assertEquals(start, pm.getPID());
		assertEquals("parent", pm.getParameter("tree.local", String.class));
		// The retained parameter was set in the child, so it is gone once the child exits.
		assertNull(pm.getParameter("tree.retained", Integer.class));
	}

	@Test
	public void commandRunsInAProcessForkedForItAndExitedAfterwards() {
		StringWriter out = new StringWriter();
		// Captures the manager's INFO messages so the fork and exit lines of the command's process
		// can be found.
		WriterAppender appender = new WriterAppender(new PatternLayout("%m%n"), out);
		Logger.getLogger(UESProcessManagerImpl.class).addAppender(appender);
		Logger.getLogger(UESProcessManagerImpl.class).setLevel(Level.INFO);
		try {
			// The command throws UnsupportedOperationRTException; the catch checks that the
			// process forked for the command was exited even so.
			UESComponentFactory.getComponent(UESCommand.class).exec(null, null);
			fail("the client command throws");
		} catch (UnsupportedOperationRTException e) {
			assertEquals(start, pm.getPID());
		} finally {
			Logger.getLogger(UESProcessManagerImpl.class).removeAppender(appender);
		}
		// The PID of the command's process is read from the fork line, whose parent must be the
		// test process, and is then used to find the matching exit line.
		Matcher forked = Pattern.compile("A new process forked\\. PID: ([^,]+), PPID: " + Pattern.quote(start.toString()))
				.matcher(out.toString());
		assertTrue(out.toString(), forked.find());
		assertTrue(out.toString(), out.toString().contains("Exitting the process with PID " + forked.group(1)
				+ ". Its parent process with PID " + start + " is active now."));
	}

	@Test
	public void parameterAndTreeRulesFailWithTheirCodes() {
		pm.setParameter("tree.key", "local");
		// A key already set as a plain parameter cannot be set again as retained (M12).
		assertFails(UESProcessManagerRTException.E05202.M12, () -> pm.setRetainedParameter("tree.key", "retained"));
		// Reading a String value as Integer fails with M14.
		assertFails(UESProcessManagerRTException.E05202.M14, () -> pm.getParameter("tree.key", Integer.class));
		// Killing by a new PIDImpl, which is not part of the tree, gives M05.
		assertFails(UESProcessManagerRTException.E05202.M05, () -> pm.killProcessSubtree(new PIDImpl()));

		pm.forkProcess();
		pm.forkProcess();
		// Killing from the test process removes both forked children and leaves the test process
		// current, with its own parameters intact.
		pm.killProcessSubtree(start);
		assertEquals(start, pm.getPID());
		assertEquals("local", pm.getParameter("tree.key", String.class));
	}

	/**
	 * Runs the call and fails unless it throws UESProcessManagerRTException with the given code;
	 * other exception types propagate and fail the test.
	 */
	private static void assertFails(ErrorCode aCode, Runnable aCall) {
		try {
			aCall.run();
			fail("expected " + aCode);
		} catch (UESProcessManagerRTException e) {
			assertEquals(aCode, e.getErrorCode());
		}
	}
}
