package cz.quararia.platform.commons.transaction.internal;

import cz.quararia.platform.commons.transaction.InternalTransactionContext;

import javax.transaction.UserTransaction;

/**
 * A default implementation of the transaction context object from the transaction manager.
 *
 */
public class DefaultTransactionContext implements InternalTransactionContext {

	/**
	 * the transaction object supplied by the engine
	 */
	private UserTransaction transaction;

	/**
	 * the transaction object that has been suspended
	 */
	private UserTransaction suspended;

	/**
	 * indicates whether the transaction was started for this context
	 */
	private boolean newTransaction;

	/**
	 * indicates whether the transaction has been set to rollback only
	 */
	private boolean rollbackOnly;

	/**
	 * indicates whether the transaction has been completed
	 */
	private boolean completed;

	/**
	 * The identifier of the transaction; it stays null until setTransactionId is called.
	 */
	private String transactionId;


	/**
	 *
	 * @see InternalTransactionContext#setTransaction(javax.transaction.UserTransaction)
	 */
	public void setTransaction(UserTransaction aTransaction)
	{
		this.transaction = aTransaction;
	}

	/**
	 *
	 * @see InternalTransactionContext#getTransaction()
	 */
	public UserTransaction getTransaction()
	{
		return transaction;
	}

	/**
	 *
	 * @see InternalTransactionContext#setSuspended(javax.transaction.UserTransaction)
	 */
	public void setSuspended(UserTransaction aSuspended)
	{
		this.suspended = aSuspended;
	}

	/**
	 *
	 * @see InternalTransactionContext#getSuspended()
	 */
	public UserTransaction getSuspended()
	{
		return suspended;
	}

	/**
	 *
	 * @see InternalTransactionContext#setCompleted()
	 */
	public void setCompleted()
	{
		// The flag is one-way: no method resets it, so once set the context stays completed.
		completed = true;
	}

	/**
	 * Returns whether the transaction has been completed.
	 */
	public boolean isCompleted()
	{
		return completed;
	}

	/**
	 *
	 * @see InternalTransactionContext#setNewTransaction(boolean)
	 */
	public void setNewTransaction(boolean aIsNewTransaction)
	{
		this.newTransaction = aIsNewTransaction;
	}

	/**
	 * Returns whether the transaction was started for this context.
	 */
	public boolean isNewTransaction()
	{
		return newTransaction;
	}

	/**
	 * Returns whether the transaction has been set to rollback only.
	 */
	public boolean isRollbackOnly()
	{
		return rollbackOnly;
	}

	/**
	 * Marks the transaction as rollback only.
	 */
	public void setRollbackOnly()
	{
		// Like completed, this flag is never cleared, so a rollback-only context cannot be
		// reverted to a normal one.
		rollbackOnly = true;
	}

	@Override
	public String getTransactionId() {
		return transactionId;
	}

	@Override
	public void setTransactionId(String transactionId) {
		this.transactionId =transactionId;
	}


}
