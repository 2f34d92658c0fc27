package cz.quararia.platform.commons.transaction;

/**
 * Reprezentuje kontext transakce pro TransactionManager.
 *
 * @see TransactionManager#getTransaction(TransactionDefinition)
 */
public interface TransactionContext {
    
    /**
     * True when this context started the transaction rather than joining one that already existed.
     */
    boolean isNewTransaction();
    
    /**
     * Marks the transaction so that it can only end in a rollback.
     */
    void setRollbackOnly();

    /**
     * Return whether the present transaction is marked as rollback-only
     * by the transaction manager.
     */
    boolean isRollbackOnly();

    /**
     * True once the transaction has been committed or rolled back.
     */
    boolean isCompleted();
}
