/*
 * Tests UESTransaction over the JTA engine. UESTransaction.get opens the thread's transaction or
 * joins it, and begin runs a new one, after which the outer transaction is current again. End
 * registers itself as a Synchronization to record the JTA status each transaction finished with. A
 * commit by a party that only joined marks the transaction rollback-only, so the owner's commit
 * then rolls back with M04 and a further commit fails with M03.
 */
package cz.quararia.platform.commons.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import cz.quararia.platform.container.UESComponentFactory;

import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;

import org.junit.Test;

public class UESTransactionTest {

	private final javax.transaction.TransactionManager jta = UESComponentFactory.getComponent(
			javax.transaction.TransactionManager.class, "ues-platform-commons-transaction-JTAEngine");

	/** Keeps the JTA status a transaction ended with. */
	private static final class End implements Synchronization {
		/**
		 * Stays -1 until afterCompletion runs; -1 is no JTA status constant, so a failed assert
		 * shows the callback never came.
		 */
		private int status = -1;

		End(Transaction aTransaction) throws Exception {
			aTransaction.registerSynchronization(this);
		}

		@Override
		public void beforeCompletion() {
		}

		@Override
		public void afterCompletion(int aStatus) {
			status = aStatus;
		}
	}

	@Test
	public void innerNewTransactionCommitsWhileOuterRollsBack() throws Exception {
		UESTransaction outer = UESTransaction.get();
		Transaction outerTx = jta.getTransaction();
		End outerEnd = new End(outerTx);

		UESTransaction inner = UESTransaction.begin();
		End innerEnd = new End(jta.getTransaction());
		inner.prepareCommit();
		inner.commit();
		assertEquals(Status.STATUS_COMMITTED, innerEnd.status);
		// After the inner commit the outer transaction is current again.
		assertSame(outerTx, jta.getTransaction());

		// The outer transaction never got prepareCommit, so its commit ends in rollback, while the
		// inner one, prepared first, committed.
		outer.commit();
		assertEquals(Status.STATUS_ROLLEDBACK, outerEnd.status);
		assertNull(jta.getTransaction());
	}

	@Test
	public void joinedRollbackMakesTheOwnersCommitFail() throws Exception {
		UESTransaction outer = UESTransaction.get();
		End outerEnd = new End(jta.getTransaction());
		UESTransaction joined = UESTransaction.get();
		joined.commit();
		// A commit by a party that joined rather than owns the transaction only marks it
		// rollback-only.
		assertEquals(Status.STATUS_MARKED_ROLLBACK, jta.getStatus());

		outer.prepareCommit();
		try {
			outer.commit();
			fail();
		} catch (TransactionRTException e) {
			assertEquals(TransactionRTException.E05201.M04, e.getErrorCode());
		}
		assertEquals(Status.STATUS_ROLLEDBACK, outerEnd.status);
		assertNull(jta.getTransaction());
		try {
			// The transaction has already ended, so a second commit gives M03.
			outer.commit();
			fail();
		} catch (TransactionRTException e) {
			assertEquals(TransactionRTException.E05201.M03, e.getErrorCode());
		}
	}
}
