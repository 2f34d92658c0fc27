package cz.quararia.platform.commons.transaction;

/**
 * Enumeration that represents transaction propagation behaviors for use with the
 * {@link TransactionDefinition} interface.
 *
 * @see TransactionDefinition#setPropagation
 */
public enum Propagation {
 
	/**
	 * Support a current transaction; create a new one if none exists.
	 * Analogous to EJB transaction attribute of the same name.
	 */
	REQUIRED("REQUIRED"),

	/**
	 * Support a current transaction; execute non-transactionally if none exists.
	 * Analogous to EJB transaction attribute of the same name.
	 */
	SUPPORTS("SUPPORTS"),

	/**
	 * Support a current transaction; throw an exception if no current transaction
	 * exists. Analogous to EJB transaction attribute of the same name.
	 */
	MANDATORY("MANDATORY"),

	/**
	 * Create a new transaction, and suspend the current transaction.
	 * Analogous to EJB transaction attribute of the same name.
	 */
	REQUIRES_NEW("REQUIRES_NEW"),

        /**
	 * Execute non-transactionally, throw an exception if a transaction exists.
	 * Analogous to EJB transaction attribute of the same name.
	 */
	NEVER("NEVER");

	/**
	 * Holds the same text as the constant name, so the value matches the name.
	 */
	private final String value;

	Propagation(String aValue) {
		this.value = aValue;
	}

	/**
	 * Returns the propagation's name as a string.
	 */
	public String value() {
		return this.value;
	}
        
}
