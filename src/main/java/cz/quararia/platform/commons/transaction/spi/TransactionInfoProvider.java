package cz.quararia.platform.commons.transaction.spi;

import cz.quararia.platform.commons.transaction.spi.dto.TransactionChange;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.List;

/**
 * Transaction monitoring API that enables access to info about history of transactions.
 *
 */
@UESComponent
public interface TransactionInfoProvider {

	/**
	 * This method returns the all transaction changes.
	 */
	public List<TransactionChange> getAllTransactionChanges();

	/**
	 * This method returns the transaction changes matching the given filter.
	 */
	public List<TransactionChange> getTransactionChanges(Object filter);


}
