package cz.quararia.platform.security.identity.spi;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.identity.entity.AccountEntity;

/**
 * SPI, rozhraní při persistenci uživatelských účtů (AccountEntity).
 * 
 *
 */
@UESComponent
public interface AccountDao {

	/**
	 * Vytvoření účtu ve vazbě na zadanou metaídu.
	 * 
	 * @param account
	 */
	public String createAccount(AccountEntity account);

	/**
	 * Smazání uživatelského účtu.
	 * 
	 * @param accountId
	 */
	public void deleteAccount(String accountId);

	/**
	 * Načtení uživatelského účtu dle ID
	 * 
	 * @param uesAccountId
	 */
	public AccountEntity getAccount(String uesAccountId);

	/**
	 * Načtení uživatelského účtu dle principal a securityRealm
	 * 
	 * @param principal
	 * @param securityRealm
	 */
	public AccountEntity getAccount(String principal, String securityRealm);

	/**
	 * 
	 * Změna principal ve vazbě na zadaný accountId
	 * 
	 * @param accountId
	 * @param principal
	 */
	public String changePrincipal(String accountId, String principal);

	/**
	 * 
	 * změna credentials (například hesla) ve vazbě na účet (accountId) a daný
	 * security realm
	 * 
	 * @param accountId
	 * @param credentials
	 * @param securityRealm
	 */
	public String changeCredentials(String accountId, Object credentials, String securityRealm);

}
