package cz.quararia.platform.security.identity.spi;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.identity.entity.AccountMetadataEntity;

import java.util.Collection;

/**
 * SPI, rozhraní pro persistenci metadat uživatelských účtů
 * (AccountMetadataEntity).
 * 
 */
@UESComponent
public interface AccountMetadataDao {

	/**
	 * 
	 * Vytvoření metadat uživatelského účtu.
	 * 
	 * @param accountMetadataEntity
	 */
	public String createAccountMetadata(AccountMetadataEntity accountMetadataEntity);

	/**
	 * 
	 * Smazani metadat uživatelského účtu
	 * 
	 * @param metaDataId
	 */
	public void deleteAccountMetadata(String metaDataId);

	/**
	 * 
	 * Aktualizace metadat uživatelského účtu
	 * 
	 * @param accountMetadataEntity
	 */
	public void updateAccountMedatada(AccountMetadataEntity accountMetadataEntity);

	/**
	 * 
	 * Načtení metadat uživatelského účtu na základě identity uživatele a security
	 * realm.
	 * 
	 * @param identity
	 * @param securityRealm
	 * @return Metadata entity uživatelského účtu.
	 */
	public AccountMetadataEntity getMetadataByIdentity(String identity, String securityRealm);

	/**
	 * 
	 * Načtení metadat uživatelského účtu podle zadaného ID.
	 * 
	 * @param uesMetadataId
	 * @return Metadata entity uživatelského účtu.
	 */
	public AccountMetadataEntity getMetadataById(String uesMetadataId);

	/**
	 * 
	 * Načtení metadat uživatelského účtu podle zadaného ID účtu a security realm.
	 * 
	 * @param aAccountId
	 * @param securityRealm
	 */
	public AccountMetadataEntity getMetadataByAccountId(String aAccountId, String securityRealm);

	/**
	 * 
	 * Vrácení seznamu metadat uživatelských účtů dle zadané identity.
	 * 
	 * @param identity
	 */
	public Collection<AccountMetadataEntity> getMetadataListByIdentity(String identity);
	
}
