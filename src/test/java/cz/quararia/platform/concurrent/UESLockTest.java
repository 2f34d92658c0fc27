/*
 * Tests locks on URIs against the stub server. A second owner waits until the first unlocks, and a
 * lock left to expire passes to the owner waiting for it. A non-reentrant lock refuses a second
 * lock from the same owner, and URIs that are not lock URIs are rejected. Each owner acts from a
 * process that ownProcess creates on the server. The second owner runs in its own thread through
 * owner, and a latch holds its attempts until the first owner has locked or renewed. Each test
 * forks a process and kills its subtree in finally so its processes end with it.
 */
package cz.quararia.platform.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.quararia.platform.commons.pcb.internal.PID;
import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.concurrent.dto.UESLockCreate;
import cz.quararia.platform.concurrent.exception.UESLockManagerRTException;
import cz.quararia.platform.concurrent.exception.UESLockManagerValidationRTException;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.process.UESProcessController;
import cz.quararia.platform.process.dto.UESMessage;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.server.TestServer;

public class UESLockTest {

	private final UESProcessManager pm = UESComponentFactory.getComponent(UESProcessManager.class);
	private final UESProcessController controller = UESComponentFactory.getComponent(UESProcessController.class);
	private final UESLockManager manager = UESComponentFactory.getComponent(UESLockManager.class);

	/**
	 * The stub server is started once for the class; each test logs in itself.
	 */
	@BeforeClass
	public static void startStandIn() throws Exception {
		TestServer.start();
	}

	@Test(timeout = 60000)
	public void secondOwnerWaitsUntilTheFirstUnlocks() throws Exception {
		pm.forkProcess();
		PID start = pm.getPID();
		try {
			TestServer.login();
			UESURI order = UESURI.parseURI("ues:shop[1]:order[8]");
			CountDownLatch locked = new CountDownLatch(1);
			FutureTask<UESURI[]> second = owner(() -> {
				locked.await();
				// With a wait timeout of 0 the attempt returns null at once while the first owner
				// holds the lock; a wait of 30 lets it queue until the lock is free.
				assertNull(UESLock.create(order, create(null, 0L)));
				UESLock lock = UESLock.create(order, create(null, 30L));
				assertTrue(lock.isValid());
				UESURI uri = lock.getUri();
				lock.unlock();
				return new UESURI[] { uri, controller.getCurrentProcessUri() };
			});
			ownProcess();
			UESLock first = UESLock.create(order, null);
			// Asking again from the same owner returns the same lock URI instead of null.
			assertEquals(first.getUri().toString(), UESLock.create(order, create(null, 0L)).getUri().toString());
			locked.countDown();
			// Polls until the second owner is listed as waiting, so the test knows it is blocked
			// before the unlock.
			while (manager.getAttributes(first.getUri()).getWaitingProcessesUri().isEmpty()) {
				Thread.sleep(50);
			}
			UESURI uri = first.getUri();
			UESURI waiting = manager.getAttributes(uri).getWaitingProcessesUri().get(0);
			assertTrue(first.isValid());
			first.unlock();
			// Unlocking removes the lock's attributes, so its URI is no longer known to the
			// manager.
			assertNull(manager.getAttributes(uri));
			UESURI[] got = second.get();
			// The waiting entry is the second owner's process URI.
			assertEquals(waiting, got[1]);
			// The second owner unlocked its own lock, so its URI has no attributes left.
			assertNull(manager.getAttributes(got[0]));
		} finally {
			pm.killProcessSubtree(start);
			pm.exitProcess();
		}
	}

	@Test(timeout = 60000)
	public void expiredLockIsReallocatedToTheWaitingOwner() throws Exception {
		pm.forkProcess();
		PID start = pm.getPID();
		try {
			TestServer.login();
			UESURI invoice = UESURI.parseURI("ues:shop[1]:invoice[3]");
			CountDownLatch valid = new CountDownLatch(1);
			FutureTask<UESURI[]> second = owner(() -> {
				valid.await();
				UESLock lock = UESLock.create(invoice, create(null, 10L));
				return new UESURI[] { lock.getUri(), controller.getCurrentProcessUri() };
			});
			ownProcess();
			UESLockCreate shortLock = create(null, 0L);
			// A lock timeout of 5 with no wait; the lock should end about 5 s after creation
			// unless it is renewed.
			shortLock.setLockTimeout(5L);
			UESLock first = UESLock.create(invoice, shortLock);
			UESURI uri = first.getUri();
			Thread.sleep(3000);
			// Renewing at about 3 s pushes the expiry to about 8 s after creation.
			first.reallocate(5L);
			// past the first expiry, 2 s before the renewed one
			Thread.sleep(3000);
			assertTrue(first.isValid());
			// Only now does the second owner ask, waiting up to 10 s, so it gets the lock only
			// once the renewed time has run out.
			valid.countDown();
			UESURI[] got = second.get();
			// The second owner receives the same lock URI, so the lock moved to it rather than a
			// new one being made.
			assertEquals(uri.toString(), got[0].toString());
			assertEquals(got[1], manager.getAttributes(uri).getProcessUri());
			try {
				// The first owner no longer holds the lock, so renewing fails with M00.
				first.reallocate(2L);
				fail("the lock has been reallocated to another owner");
			} catch (UESLockManagerRTException e) {
				assertEquals(UESLockManagerRTException.E05Q01.M00, e.getErrorCode());
			}
			// An unlock by the former owner leaves the second owner's hold in place.
			first.unlock();
			assertEquals(got[1], manager.getAttributes(uri).getProcessUri());
		} finally {
			pm.killProcessSubtree(start);
			pm.exitProcess();
		}
	}

	@Test(timeout = 60000)
	public void nonReentrantLockAndLockUris() {
		pm.forkProcess();
		PID start = pm.getPID();
		try {
			TestServer.login();
			UESURI report = UESURI.parseURI("ues:shop[1]:report[4]");
			ownProcess();
			UESLockCreate exclusive = create("print", 0L);
			// Non-reentrant means even the same owner's second request with the print code gets
			// null.
			exclusive.setReentrant(false);
			UESLock lock = UESLock.create(report, exclusive);
			assertNull(UESLock.create(report, create("print", 0L)));
			try {
				// The entity URI is not a lock URI, so isValid rejects it with M05.
				manager.isValid(report, "owner");
				fail("not a lock URI");
			} catch (UESLockManagerValidationRTException e) {
				assertEquals(UESLockManagerValidationRTException.E05Q02.M05, e.getErrorCode());
			}
			lock.unlock();
			// After the unlock a new lock on the same URI is granted.
			assertNotNull(UESLock.create(report, create(null, 0L)));
		} finally {
			pm.killProcessSubtree(start);
			pm.exitProcess();
		}
	}

	/**
	 * Builds lock options with only a code and a wait timeout set; a wait of 0 asks not to wait at
	 * all.
	 */
	private static UESLockCreate create(String aCode, Long aWaitTimeout) {
		UESLockCreate lock = new UESLockCreate();
		lock.setCode(aCode);
		lock.setWaitTimeout(aWaitTimeout);
		return lock;
	}

	/** Forks a process of the current thread and creates it on the server as the current process. */
	private UESURI ownProcess() {
		pm.forkProcess();
		return controller.create(null, null, null, UESMessage.getInstance("LOCK", "Locking"));
	}

	/**
	 * Runs a second owner in a thread of its own: a sibling of the first owner's process, since the
	 * owner ID of a process is inherited by its children.
	 */
	private <T> FutureTask<T> owner(Callable<T> aOwner) {
		FutureTask<T> task = new FutureTask<T>(() -> {
			ownProcess();
			return aOwner.call();
		});
		// The task runs on a plain thread; get() in the test waits for it and rethrows a failed
		// assertion from it wrapped in ExecutionException.
		new Thread(task).start();
		return task;
	}
}
