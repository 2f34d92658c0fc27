package cz.quararia.platform.security.identity.spi;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.identity.entity.AccountHistoryEntity;

/**
 * 
 * SPI - rozhraní pro persistenci dat AccountHistoryEntity
 * 
 * 
 * 
 */
@UESComponent
public interface AccountHistoryDao {

	/**
	 * 
	 * Vytvoření záznamu o historii změn uživatelského účtu
	 * 
	 * @param accountHistory
	 * @return UES ID (identita v rámci UES platformy) vygenerované pro nově
	 *         vytvořený záznam
	 */
	public String createAccountHistory(AccountHistoryEntity accountHistory);

	/**
	 * Vratí záznam o historii změn uživatelského účtu.
	 * 
	 * @param accountId
	 * @param securityRealm
	 */
	public AccountHistoryEntity getAccountHistory(String accountId, String securityRealm);

	/**
	 * 
	 * Metoda pro aktualizaci záznamů historie uživatelského účtu
	 * 
	 * @param accountHistory
	 */
	public void updateAccountHistory(AccountHistoryEntity accountHistory);

	/**
	 * 
	 * Smazanání záznamů historie uživatelského účtu
	 * 
	 * @param historyId
	 */
	public void deleteAccountHistory(String historyId);
}
