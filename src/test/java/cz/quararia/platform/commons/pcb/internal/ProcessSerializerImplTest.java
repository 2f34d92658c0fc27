/*
 * Tests storing the current process as XML and restoring it. Retained parameters travel in the
 * stored form and come back as the restoring process's own, while plain parameters stay behind.
 * Restore also rejects input that is not a stored process, and a process stored in another
 * session. Process state belongs to the thread, so each restore runs in a new thread that forks
 * its own process and exits it in finally.
 */
package cz.quararia.platform.commons.pcb.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cz.quararia.platform.commons.pcb.UESProcessManagerRTException;
import cz.quararia.platform.container.UESComponentFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ProcessSerializerImplTest {

	private final UESProcessManager pm = UESComponentFactory.getComponent(UESProcessManager.class);

	@Test
	public void storedProcessIsRestoredInAnotherThreadWithItsRetainedParameters() throws Exception {
		// Two forks: the inner one is stored and exited before the other thread restores it, and
		// the outer one is exited in the outer finally.
		pm.forkProcess();
		try {
			pm.forkProcess();
			pm.setRetainedParameter("restore.order", "A-1");
			pm.setParameter("restore.note", "local only");
			ByteArrayOutputStream xml = new ByteArrayOutputStream();
			pm.storeProcess(xml);
			pm.exitProcess();
			// The retained value is expected to appear in the XML as a string element.
			assertTrue(xml.toString(), xml.toString().contains("<string>A-1</string>"));

			List<Object> seen = new ArrayList<>();
			Thread other = new Thread(() -> {
				pm.forkProcess();
				try {
					// Before the restore, this thread's fresh process has no such parameter, so
					// the first recorded value is null.
					seen.add(pm.getParameter("restore.order", String.class));
					pm.restoreProcess(new ByteArrayInputStream(xml.toByteArray()));
					seen.add(pm.getParameter("restore.order", String.class));
					seen.add(pm.getParameter("restore.note", String.class));
					// After the restore the parameter is expected to be the process's own rather
					// than inherited.
					seen.add(pm.isInheritedParameter("restore.order"));
				} finally {
					pm.exitProcess();
				}
			});
			other.start();
			other.join();
			// The checks run on the main thread after join, because a failing assert inside the
			// other thread would not fail the test.
			assertEquals(4, seen.size());
			assertNull(seen.get(0));
			assertEquals("A-1", seen.get(1));
			assertNull(seen.get(2));
			assertFalse((Boolean) seen.get(3));
		} finally {
			pm.exitProcess();
		}
	}

	@Test
	public void restoreRefusesWhatIsNotAProcessAndAnotherSession() throws Exception {
		pm.forkProcess();
		try {
			ByteArrayOutputStream xml = new ByteArrayOutputStream();
			pm.storeProcess(xml);
			try {
				// Well-formed XML holding a string instead of a process is refused with M10.
				pm.restoreProcess(new ByteArrayInputStream("<string>no process</string>".getBytes()));
				throw new AssertionError("a string is no process");
			} catch (UESProcessManagerRTException e) {
				assertEquals(UESProcessManagerRTException.E05202.M10, e.getErrorCode());
			}

			List<Object> codes = new ArrayList<>();
			Thread other = new Thread(() -> {
				((UESProcessManagerImpl) pm).startNewSystemProcess();
				pm.forkProcess();
				try {
					pm.restoreProcess(new ByteArrayInputStream(xml.toByteArray()));
				} catch (UESProcessManagerRTException e) {
					codes.add(e.getErrorCode());
				} finally {
					pm.exitProcess();
					pm.exitProcess();
				}
			});
			other.start();
			other.join();
			assertEquals(List.of(UESProcessManagerRTException.E05202.M03), codes);
		} finally {
			pm.exitProcess();
		}
	}

}
