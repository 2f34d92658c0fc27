package cz.quararia.platform.commons.transaction;

import javax.transaction.UserTransaction;

/**
 * Internal interface of the transaction context, giving access to the
 * underlying transaction objects and state.
 *
 */
public interface InternalTransactionContext extends TransactionContext {

	/**
	 * This method sets the transaction object supplied by the engine to the
	 * current transaction context.
	 *
	 * @param aTransaction the transaction object supplied by the engine
	 */
	public void setTransaction(UserTransaction aTransaction);

	/**
	 * This method returns the transaction object supplied by the engine back to the
	 * lower layer.
	 *
	 * @return the transaction object supplied by the engine
	 */
	public UserTransaction getTransaction();

	/**
	 * This method sets the transaction object that has been suspended.
	 *
	 * @param aSuspended the transaction object
	 */
	public void setSuspended(UserTransaction aSuspended);

	/**
	 * This method returns the transaction object that has been suspended.
	 *
	 * @return  the transaction object
	 */
	public UserTransaction getSuspended();

	/**
	 * This method sets whether the transaction was started for this context.
	 *
	 * @param aIsNewTransaction true if the transaction was started for this context, false if it was started independently of
	 * the current context
	 */
	public void setNewTransaction(boolean aIsNewTransaction);

	/**
	 * This method sets that the transaction in this context has been completed.
	 */
	public void setCompleted();

	/**
	 * Returns the identifier assigned to the transaction of this context, or null if none has been
	 * set.
	 */
	public String getTransactionId();

	/**
	 * Sets the identifier of the transaction of this context; the value is kept as given, without
	 * any check.
	 */
	public void setTransactionId(String transactionId);

}
