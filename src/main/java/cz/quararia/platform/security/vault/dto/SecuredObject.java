package cz.quararia.platform.security.vault.dto;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Dto třída pro vkládání a získávání zabezpečovaných dat tak, jak jsou uložena
 * v úložišti. Třída v úložišti evidovaných údajů pouze složí síté dto zvenčí,
 * žádné jiné informace neobsahuje. Obsahuje model zabezpečeného údaje:
 * <ul>
 * <li>ID objektu - tímto je objekt uložen v úložišti - jednoznačný klíč
 * entity</li>
 * <li>název objektu - jím je objekt vyhledáván v úložišti</li>
 * <li>atributy - definice dat</li>
 * <li>při vyhledání a výjmutí je vytisknut i editační cyklus.</li>
 * </ul>
 * 
 *
 */
public class SecuredObject {

	/** ID objektu držená v úložišti. Klíč entity */
	private String id;

	/**
	 * ID schovny/container do né je objekt zatříděn, až/pokud jej systém načte z databáze ID schovny udává, ve které
	 * je uložen. Jinak je nenastaveno. Též pokud objekt z prostředí vložíme, není vkládáno.
	 */
	private String containerID;

	/** Jméno objektu, jenž reprezentuje svým samotným obsahem */
	private String name;

	/** Čas založení */
	private Date createTime;

	/** ID uživatele, který vložil objekt */
	private String createdByID;

	/** Čas poslední modifikace */
	private Date lastModifyTime;

	/** ID uživatele, který objekt modifikoval */
	private String modifiedByID;

	/**
	 * Mapa nastavených zabezpečených objektů pod danými survogáty klíčů.
	 * Primárně je klíčem jméno entry. Je iplementováno tímto způsobem, jelikož
	 * takto lze kontajner jednoduše rekonstruovat. Primárně je container
	 * vkládán systémem a až následně vracen na frontend. Rekonstrukce této
	 * mapy je dělána v továrničce.
	 */
	private Map<String, SecuredEntry> entries;

	/**
	 * Konstruktor definující povinné parametry objektu - ID objektu a jeho
	 * název.
	 * 
	 * @param aId
	 *            ID objektu, jenž není v systému duplicitní
	 * @param aName
	 *            jméno objektu pod, jakým ho chceme vyhledávat
	 */
	public SecuredObject(String aId, String aName) {
		// Neither argument is checked here; null id or name are accepted and left to the service
		// layer.
		this.id = aId;
		this.name = aName;
	}

	/**
	 * Získání technického ID zabezpečeného objektu v úložišti.
	 * 
	 * @return ID objektu
	 */
	public String getID() {
		return id;
	}

	/**
	 * Získání jména objektu, které bylo mu bylo nastaveno jeho konstruktorem.
	 * 
	 * @return název objektu
	 */
	public String getName() {
		return name;
	}

	/**
	 * Setter ID objektu, jenž není v systému duplicitní
	 * 
	 * @param aId
	 *            ID objektu
	 */
	public void setId(String aId) {
		// The id may be replaced after construction, so an object created without an id can be
		// given one later.
		this.id = aId;
	}

	/**
	 * Setter jména objektu
	 * 
	 * @param aName
	 *            jméno objektu
	 */
	public void setName(String aName) {
		this.name = aName;
	}

	/**
	 * Získání hodnoty vázaného údaje.
	 * 
	 * @param aEntryName
	 *            jméno údaje, jehož hodnotu chceme vyzvednout
	 * @return hodnota vázaného údaje
	 */
	public String getEntryValue(String aEntryName) {
		// Returns null both when no entry was ever added and when the name is unknown, so callers
		// cannot tell the two apart.
		SecuredEntry tmp = entries != null ? entries.get(aEntryName) : null;
		String result = tmp != null ? tmp.getValue() : null;
		return result;
	}

	/**
	 * Nastavení hodnoty údaje pod daným survogátem. Pokud tento nesedí,
	 * případné šifrování proběhne až za vrstvou persistence. Pokud survogát již
	 * existuje, je jeho hodnota přepsána.
	 * 
	 * @param aEntryName
	 *            název klíče/údaje
	 * @param aValue
	 *            hodnota údaje
	 * @param storeEncrypted
	 *            booleanovský stav šifrování dat.
	 */
	public void putEntry(String aEntryName, String aValue, boolean storeEncrypted) {
		// The map is created lazily on the first put, so a freshly constructed object holds null
		// until then.
		if (entries == null) {
			entries = new HashMap<String, SecuredEntry>();
		}

		// The entry name is both the map key and the entry's own name; a second put with the same
		// name replaces the earlier entry, flag included.
		entries.put(aEntryName, new SecuredEntry(aEntryName, aValue, storeEncrypted));

	}

	/**
	 * Získání kolekci všech definicí zabezpečovaných údajů.
	 * 
	 * @return kolekce zabezpečovaných údajů
	 */
	public Collection<SecuredEntry> getEntries() {
		// The returned view is read-only. With entries present it reflects later puts; with none
		// it is a shared empty set and not a live view. Iteration order follows the HashMap, not
		// insertion order.
		return entries != null ? Collections.unmodifiableCollection(entries.values()) : Collections.EMPTY_SET;
	}

	/**
	 * Getter schovny/kontejneru, pokud je načten a nastaven. Jde o backend funkčnost.
	 * 
	 * @return ID schovny/kontejneru (container).
	 */
	public String getContainerID() {
		return containerID;
	}

	/**
	 * Getter časového razítka vytvoření údaje v systému.
	 * 
	 * @return časové razítko vytvoření údaje
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Identifikátor uživatele, který vlastní právě zobrazený objekt. Jinými slovy, kdo údaj vložil
	 * 
	 * @return identifikátor vlastníka
	 */
	public String getCreatedBy() {
		return createdByID;
	}

	/**
	 * Getter časového razítka poslední modifikace údaje v systému.
	 * 
	 * @return časové razítko poslední editace údaje
	 */
	public Date getModifyTime() {
		return lastModifyTime;
	}

	/**
	 * Identifikátor uživatele, kterýposlání modifikoval objekt.
	 * 
	 * @return identifikátor posledního editora objektu
	 */
	public String getModifiedBy() {
		return modifiedByID;
	}

	/**
	 * Backendový modifikátor času vytvoření šifrovaného údaje. Tato data jsou
	 * spravována a nastavována automaticky přímo vrstvou backendu. Z tohoto
	 * důvodu není vhodné manipulovat s časem z kódu.
	 * 
	 * @param aCreateTime
	 *            čas vytvoření údaje zabezpečeného objektu
	 */
	public void setCreateTime(Date aCreateTime) {
		createTime = aCreateTime;
	}

	/**
	 * Backendový modifikátor ID vlastníka šifrovaného údaje. Tato data jsou
	 * spravována a nastavována automaticky přímo vrstvou backendu. Z tohoto
	 * důvodu není vhodné manipulovat s údajem z kódu.
	 * 
	 * @param userID
	 *            ID uživatele, který je vlastníkem objektu
	 */
	public void setCreatedBy(String userID) {
		createdByID = userID;
	}

	/**
	 * Backendový modifikátor času poslední editace šifrovaného údaje. Tato data
	 * jsou spravována a nastavována automaticky přímo vrstvou backendu. Z tohoto
	 * důvodu není vhodné manipulovat s časem z kódu.
	 * 
	 * @param aLastModifyTime
	 *            čas poslední editace objektu
	 */
	public void setModifyTime(Date aLastModifyTime) {
		lastModifyTime = aLastModifyTime;
	}

	/**
	 * Backendový modifikátor ID posledního editora šifrovaného údaje. Tato data
	 * jsou spravována a nastavována automaticky přímo vrstvou backendu a nelze
	 * tyto data z kódu manipulovat.
	 * 
	 * @param userID
	 *            ID uživatele, který nedávno provedl modifikaci údaje
	 */
	public void setModifiedBy(String userID) {
		modifiedByID = userID;
	}

	/**
	 * Backendový modifikátor ID schovny. Odráží propojení referrenční registrace.
	 * 
	 * @param aContainerID
	 *            ID schovnz do které je záznam zaregistrován. Tato data jsou spravována a nastavována automaticky
	 *            přímo vrstvou backendu a nelze tyto data z kódu manipulovat.
	 */
	public void setContainerID(String aContainerID) {
		// Plain setter with no validation; setting it does not move the object between containers.
		this.containerID = aContainerID;
	}

	@Override
	public String toString() {
		// Appending the entries map prints each SecuredEntry through its own toString, so
		// encrypted values appear masked.
		StringBuilder builder = new StringBuilder();
		builder.append("SecuredObject [id=");
		builder.append(id);
		builder.append(", containerID=");
		builder.append(containerID);
		builder.append(", name=");
		builder.append(name);
		builder.append(", createTime=");
		builder.append(createTime);
		builder.append(", createdByID=");
		builder.append(createdByID);
		builder.append(", lastModifyTime=");
		builder.append(lastModifyTime);
		builder.append(", modifiedByID=");
		builder.append(modifiedByID);
		builder.append(", entries=");
		builder.append(entries);
		builder.append("]");
		return builder.toString();
	}

}
