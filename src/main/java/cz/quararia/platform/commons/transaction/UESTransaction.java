/*
 * Holds one transaction from a TransactionManager component: begin() asks for a new transaction,
 * get() joins the current one or creates it, and commit() ends it. The commit decision rests on
 * the doCommit flag, which only prepareCommit() sets, so prepareCommit() has to be called before
 * commit() for the work to be committed; otherwise commit() rolls back.
 */
package cz.quararia.platform.commons.transaction;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.container.UESComponentFactory;

/**
 * Aplikační modul transakce
 */
public final class UESTransaction {
    private final static String FOO_TX_MANAGER = "ues-platform-commons-transaction-internal-FooTransactionManager";

    private TransactionManager txManager;
    private TransactionContext txContext;
    private boolean doCommit;

    private UESTransaction() {
        this.txManager = UESComponentFactory.getComponent(TransactionManager.class, null);
        // When no default manager is registered, the error is logged and a manager looked up under
        // a fixed component name is used instead.
        if (txManager == null) {
            UESLogger log = UESComponentFactory.getComponent(UESLogger.class);
            log.setName(UESTransaction.class);
            log.error("The default transaction manager does not exist. Using foo transaction manager.", null);
            txManager = UESComponentFactory.getComponent(TransactionManager.class, FOO_TX_MANAGER);
        }
    }
    
    /** Vytvoří novou transakci. */
    public static UESTransaction begin() throws TransactionRTException {
        UESTransaction utx = new UESTransaction();
        utx.begin0();
        return utx;
    }
    
    public static UESTransaction get() throws TransactionRTException {
        UESTransaction utx = new UESTransaction();
        utx.get0();
        return utx;
    }
    
    private void begin0() throws TransactionRTException {
        TransactionDefinition txd = txManager.createDefinition();
        // REQUIRES_NEW creates a new transaction and suspends any current one.
        txd.setPropagation(Propagation.REQUIRES_NEW);
        txContext = txManager.getTransaction(txd);
    }
    
    private void get0() throws TransactionRTException {
        TransactionDefinition txd = txManager.createDefinition();
        txd.setPropagation(Propagation.REQUIRED);
        txContext = txManager.getTransaction(txd);
    }

    public void setRollbackOnly() {
        txContext.setRollbackOnly();
    }
    
    public void prepareCommit() {
        doCommit = true;
    }
    
    public void commit() throws TransactionRTException {
        // doCommit starts false, so unless prepareCommit ran first this call rolls back.
        if (doCommit) {
            txManager.commit(txContext);
        } else {
            txManager.rollback(txContext);
        }
    }
}
