/*
 * Maps the propagation of a transaction definition onto a JTA engine. getTransaction checks
 * whether the thread already runs a transaction and then joins it, refuses, runs without one, or
 * begins a new one; for REQUIRES_NEW it first suspends the running one. The returned context goes
 * to commit or rollback, and only one of them may end it. Both mark the context completed and
 * resume any suspended transaction in a finally block. A new transaction is ended here; a joined
 * one is only marked rollback-only, and whoever began it ends it.
 */
package cz.quararia.platform.commons.transaction.internal;

import cz.quararia.platform.commons.transaction.InternalTransactionContext;
import cz.quararia.platform.commons.transaction.Propagation;
import cz.quararia.platform.commons.transaction.TransactionContext;
import cz.quararia.platform.commons.transaction.TransactionDefinition;
import cz.quararia.platform.commons.transaction.TransactionManager;
import cz.quararia.platform.commons.transaction.TransactionRTException;
import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.UserTransaction;

/**
 * {@link TransactionManager} over a JTA engine. The context holds the engine's
 * {@link UserTransaction} of the thread and, when a new transaction had to suspend the running
 * one, the suspended transaction, which is resumed when the new one ends.
 */
@UESComponent
public class JTATransactionManager implements TransactionManager {

	/** Suspends and resumes the transactions of the thread. */
	@Inject
	private javax.transaction.TransactionManager engine;

	/** Begins and ends the transaction of the thread. */
	@Inject
	private UserTransaction userTransaction;

	/**
	 * Fills a definition with the same defaults that getTransaction falls back to for a missing
	 * propagation.
	 */
	@Override
	public TransactionDefinition createDefinition() {
		DefaultTransactionDefinition definition = new DefaultTransactionDefinition();
		definition.setPropagation(TransactionDefinition.DEFAULT_PROPAGATION);
		definition.setTimeout(TransactionDefinition.DEFAULT_TIMEOUT);
		return definition;
	}

	@Override
	public TransactionContext getTransaction(TransactionDefinition aDefinition) throws TransactionRTException {
		// Without this fallback the switch below would throw a NullPointerException on a null
		// propagation.
		Propagation propagation = aDefinition.getPropagation() != null ? aDefinition.getPropagation()
				: TransactionDefinition.DEFAULT_PROPAGATION;
		DefaultTransactionContext context = new DefaultTransactionContext();
		try {
			// The engine, not the UserTransaction, tells whether the thread has a transaction;
			// null means none.
			boolean active = engine.getTransaction() != null;
			switch (propagation) {
			case MANDATORY:
				if (!active) {
					throw new TransactionRTException(TransactionRTException.E05201.M01,
							"Propagation {0} needs a running transaction.", propagation);
				}
				// Joins without calling begin, and only begin marks a context as new, so commit
				// and rollback can only mark this one rollback-only.
				context.setTransaction(userTransaction);
				break;
			case NEVER:
				if (active) {
					throw new TransactionRTException(TransactionRTException.E05201.M02,
							"Propagation {0} forbids a running transaction.", propagation);
				}
				// NEVER, and SUPPORTS without a running transaction, leave the context's
				// transaction null; commit and rollback check for that before touching a joined
				// transaction.
				break;
			case SUPPORTS:
				if (active) {
					context.setTransaction(userTransaction);
				}
				break;
			case REQUIRES_NEW:
				if (active) {
					// Suspending must come before begin, because JTA refuses begin on a thread
					// that already has a transaction when nesting is not supported. The context
					// keeps the detached transaction so that ending the new one, or a failed
					// begin, can resume it.
					context.setSuspended(new SuspendedTransaction(engine.suspend()));
				}
				begin(context, aDefinition.getTimeout());
				break;
			// Every propagation not listed above joins a running transaction or begins one.
			default:
				if (active) {
					context.setTransaction(userTransaction);
				} else {
					begin(context, aDefinition.getTimeout());
				}
			}
		} catch (SystemException e) {
			// Covers SystemException from getTransaction or suspend; failures of begin are wrapped
			// inside begin.
			throw new TransactionRTException(TransactionRTException.E05201.M00,
					"Unable to obtain a transaction with propagation {0}.", e, propagation);
		}
		return context;
	}

	/**
	 * Begins a new transaction with the given timeout, and marks the context as new only after
	 * begin succeeds.
	 */
	private void begin(InternalTransactionContext aContext, int aTimeout) {
		try {
			// The timeout applies to transactions begun afterwards on this thread, so it must be
			// set before begin; in JTA a value of 0 restores the engine's default.
			userTransaction.setTransactionTimeout(aTimeout);
			userTransaction.begin();
		} catch (Exception e) {
			// Puts the caller's suspended transaction back on the thread before failing. If resume
			// itself fails, its exception replaces this one.
			resumeSuspended(aContext);
			throw new TransactionRTException(TransactionRTException.E05201.M00,
					"Unable to begin a new transaction.", e);
		}
		aContext.setTransaction(userTransaction);
		aContext.setNewTransaction(true);
	}

	/**
	 * A new transaction is committed, or rolled back when its context is rollback-only; a joined
	 * one is left to its owner, marked rollback-only when the context is.
	 */
	@Override
	public void commit(TransactionContext aContext) throws TransactionRTException {
		// Fails if the context was already ended.
		InternalTransactionContext context = checkNotCompleted(aContext);
		try {
			if (context.isNewTransaction()) {
				if (context.isRollbackOnly()) {
					// A rollback-only new transaction is rolled back quietly, with no exception to
					// the caller.
					context.getTransaction().rollback();
				} else {
					context.getTransaction().commit();
				}
			} else if (context.isRollbackOnly() && context.getTransaction() != null) {
				// Passes the mark to the running transaction, so its owner's commit fails or rolls
				// back.
				context.getTransaction().setRollbackOnly();
			}
		} catch (RollbackException | HeuristicRollbackException e) {
			throw new TransactionRTException(TransactionRTException.E05201.M04,
					"The transaction has been rolled back instead of committed.", e);
		} catch (HeuristicMixedException | SystemException e) {
			throw new TransactionRTException(TransactionRTException.E05201.M05,
					"Commit of the transaction failed.", e);
		} finally {
			// Runs even when commit fails, so the context never stays open; if resuming fails,
			// that exception replaces the commit's.
			complete(context);
		}
	}

	/**
	 * A new transaction is rolled back; a joined one is marked rollback-only.
	 */
	@Override
	public void rollback(TransactionContext aContext) throws TransactionRTException {
		InternalTransactionContext context = checkNotCompleted(aContext);
		try {
			if (context.isNewTransaction()) {
				// Same split as in commit: end a new transaction, only mark a joined one.
				context.getTransaction().rollback();
			} else if (context.getTransaction() != null) {
				context.getTransaction().setRollbackOnly();
			}
		} catch (SystemException e) {
			throw new TransactionRTException(TransactionRTException.E05201.M06,
					"Rollback of the transaction failed.", e);
		} finally {
			complete(context);
		}
	}

	/**
	 * Blocks a second commit or rollback of one context. The cast assumes the context came from
	 * getTransaction; any other implementation fails with ClassCastException.
	 */
	private InternalTransactionContext checkNotCompleted(TransactionContext aContext) {
		if (aContext.isCompleted()) {
			throw new TransactionRTException(TransactionRTException.E05201.M03,
					"The transaction has already been committed or rolled back.");
		}
		return (InternalTransactionContext) aContext;
	}

	private void complete(InternalTransactionContext aContext) {
		// Set before resuming, so a failed resume still leaves the context completed and a retry
		// is refused.
		aContext.setCompleted();
		resumeSuspended(aContext);
	}

	/**
	 * A suspended transaction exists only when REQUIRES_NEW found one running. The context stores
	 * it as a UserTransaction, so the cast recovers the engine Transaction that resume needs.
	 */
	private void resumeSuspended(InternalTransactionContext aContext) {
		if (aContext.getSuspended() != null) {
			try {
				engine.resume(((SuspendedTransaction) aContext.getSuspended()).transaction);
			} catch (Exception e) {
				throw new TransactionRTException(TransactionRTException.E05201.M07,
						"Unable to resume the suspended transaction.", e);
			}
		}
	}

	/**
	 * A suspended transaction as the context holds it; it is bound to no thread, so it cannot
	 * begin or take a timeout.
	 */
	private static final class SuspendedTransaction implements UserTransaction {

		/**
		 * The detached transaction that engine.resume reattaches; commit, rollback and status
		 * calls are delegated to it directly.
		 */
		private final Transaction transaction;

		private SuspendedTransaction(Transaction aTransaction) {
			transaction = aTransaction;
		}

		@Override
		public void begin() throws SystemException {
			throw new SystemException("A suspended transaction cannot begin.");
		}

		@Override
		public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException,
				SystemException {
			transaction.commit();
		}

		@Override
		public void rollback() throws SystemException {
			transaction.rollback();
		}

		@Override
		public void setRollbackOnly() throws SystemException {
			transaction.setRollbackOnly();
		}

		@Override
		public int getStatus() throws SystemException {
			return transaction.getStatus();
		}

		@Override
		public void setTransactionTimeout(int aSeconds) throws SystemException {
			throw new SystemException("A suspended transaction takes no timeout.");
		}
	}
}
