package cz.quararia.platform.security.vault;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.vault.dto.SecuredObject;

/**
 * Služba, přes kterou lze ukládat a získávat tajné údaje (aplikační hesla,
 * šifrovací klíče, certifikáty, apod.). Reprezentovány jsou dto objektem
 * {@link SecuredObject}. Tyto objekty lze identifikovat buďto podle jménaobjektu, nebo podle
 * jeho technického identifikátoru. Objekty jsou pak umístěny v rámci úložiště.
 * ID úložiště je typicky definováno podle aplikace, která objekty uložiště
 * vlastní. Klíčem (pro účely stejnosměrného šifrování dat) je pak obvykle
 * alias definovaný u poskytovatele klíče. Každé úložiště má tento klíč
 * nastaven. Pokud klíč specifikován není, bere se jako výchozí systémově
 * nastavení chrásnič klíčů
 * {@value UESVaultService#DEFAULT_KEY_PROVIDER_ID}.
 * 
 *
 */
@UESComponent
public interface UESVaultService {

	/** ID systémové definovaného chrásniče klíčů */
	public static final String DEFAULT_KEY_PROVIDER_ID = "ues-platform-security-vault-MasterKeyProvider";

	/**
	 * Vytvoření nového úložiště klíčů. Pokud již existuje, nic se nestane.
	 * 
	 * @param aId
	 *            jednoznačný identifikátor úložiště
	 * @param aName
	 *            jméno úložiště
	 * @param aKeyProviderId
	 *            (volitelný) identifikátor poskytovatele správy klíčů.
	 *            Pokud je null, je použit defaultní systémový chrásnič klíče.
	 *            {@link UESVaultService#DEFAULT_KEY_PROVIDER_ID}.
	 * @throws UESVaultServiceRTException
	 *             pokud ID de null. Chyby při komunikaci s databází.
	 */
	void createContainer(String aId, String aName, String aKeyProviderId) throws UESVaultServiceRTException;

	/**
	 * Smazaní úložiště klíčů.
	 * 
	 * @param aId
	 *            ID úložiště klíčů.
	 * @throws UESVaultServiceRTException
	 *             pokud neexistuje takové úložiště. Jiné chyby (např. databázové apod)
	 */
	void deleteContainer(String aId) throws UESVaultServiceRTException;

	/**
	 * Přidání nového zabezpečeného objektu. Pokud objekt existuje, způsobý to
	 * chybu.
	 * 
	 * @param aContainerID
	 *            ID úložiště klíčů.
	 * @param aKey
	 *            objekt s hodnotou. Pokud je ID objektu nenastaveno, je
	 *            vygenerováno*.
	 * @return nastavené dto s ID objektu
	 * @throws UESVaultServiceRTException
	 *             je-li volaný objekt nevalidní (např. null), dojde k chybě.
	 *             Dále chyby databázového i šifrovacího engine.
	 */
	SecuredObject putSecuredObject(String aContainerID, SecuredObject aKey) throws UESVaultServiceRTException;

	/**
	 * Získání tajného objektu.
	 * 
	 * @param aContainerID
	 *            ID úložiště klíčů.
	 * @param aObjectID
	 *            ID objektu.
	 * @return nalezený objekt. Pokud ne, tak null.
	 * @throws UESVaultServiceRTException
	 *             Chyby databázové i šifrovacího engine, ale i nekorektní
	 *             vstupy (např. hodnota null). V případě chyby šifrování nebo
	 *             dešifrování pomocí klíče vyvolá čtecí operace vždy chybu.
	 */
	SecuredObject getSecuredObject(String aContainerID, String aObjectID) throws UESVaultServiceRTException;

	/**
	 * Úprava existujícího objektu. Pokud neexistuje objekt s daným ID v
	 * uložišti, nic se neudělá.
	 * 
	 * @param aContainerId
	 *            ID úložiště klíčů
	 * @param aKey
	 *            data zabezpečeného objektu
	 * @return nastavené dto.
	 * @throws UESVaultServiceRTException
	 *             pokud předané dto neobsahuje ID (je null).
	 *             Chyby databázové i šifrovacího engine.
	 */
	SecuredObject updateSecuredObject(String aContainerId, SecuredObject aKey) throws UESVaultServiceRTException;

	/**
	 * Smazaní objektu z úložiště.
	 * 
	 * @param aContainerID
	 *            ID úložiště klíčů.
	 * @param aObjectID
	 *            ID objektu
	 * @throws UESVaultServiceRTException
	 *             pokud není dodáno t=ID objektu (ID je null) nebo udané ID
	 *             objektu neexistuje v úložišti. Chyby databázové i šifrovacího
	 *             engine.
	 */
	void deleteSecuredObject(String aContainerID, String aObjectID) throws UESVaultServiceRTException;
}
