package cz.quararia.platform.commons.transaction;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Implementace transakčního systému.
 */
@UESComponent
public interface TransactionManager {

    /**
     * Vytvoř novou definici transakce.
     */
    TransactionDefinition createDefinition();

    /**
     * Vytvoř novou transakci, nebo zkopíruj existující transakci.
     *
     * @throws TransactionRTException Neočekávaná chyba.
     */
    TransactionContext getTransaction(TransactionDefinition aDefinition) throws TransactionRTException;

    /**
     * Proveď commit na transakci, případně ukonči dočasnou transakci, nebo vyvolej exception.
     *
     * @throws TransactionRTException Neočekávaná, nebo vynucená chyba.
     */
    void commit(TransactionContext t) throws TransactionRTException;

    /**
     * Proveď rollback na transakci, případně vyvolej exception.
     *
     * @throws TransactionRTException Neočekávaná chyba.
     */
    void rollback(TransactionContext t) throws TransactionRTException;
}
