package cz.quararia.platform.commons.transaction.internal;

import cz.quararia.platform.commons.transaction.Propagation;
import cz.quararia.platform.commons.transaction.TransactionDefinition;

/**
 * The default transaction definition.
 *
 */
public class DefaultTransactionDefinition implements cz.quararia.platform.commons.transaction.TransactionDefinition {

	/**
	 * the transaction propagation mode to use
	 */
	private Propagation propagation;

	/**
	 * the transaction timeout
	 */
	private int timeout;

	/**
	 * @see TransactionDefinition#getPropagation()
	 */
	public Propagation getPropagation()
	{
		// Returns null until setPropagation is called, so callers must handle an unset
		// propagation.
		return propagation;
	}

	/**
	 * @see TransactionDefinition#getTimeout()
	 */
	public int getTimeout()
	{
		// Defaults to 0 when setTimeout has not been called; the value is stored without range
		// checks, so negative values pass through.
		return timeout;
	}

	/**
	 * Sets the propagation definition.
	 * @param aPropagation the propagation
	 */
	public void setPropagation(Propagation aPropagation)
	{
		this.propagation = aPropagation;
	}

	/**
	 * Sets the timeout definition.
	 * @param aTimeout the timeout
	 */
	public void setTimeout(int aTimeout)
	{
		this.timeout = aTimeout;
	}
}
