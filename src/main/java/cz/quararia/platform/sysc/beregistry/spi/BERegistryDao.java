package cz.quararia.platform.sysc.beregistry.spi;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.beregistry.entity.BETypeEntity;

import java.util.List;

/**
 * SPI, rozhrani pro persistenci registru administrativnich typu (BETypeEntity).
 * 
 */
@UESComponent
public interface BERegistryDao {

	/**
	 * 
	 * Vytvori novy adminstrativni typ
	 * 
	 * @param beType
	 * @return UUID vytvoreneho typu
	 */
	public String createBEType(BETypeEntity beType);

	/**
	 * 
	 * Aktualizuje atributy typu
	 * 
	 * @param beTypeId
	 * @param beType
	 */
	public void updateBEType(String beTypeId, BETypeEntity beType);

	/**
	 * 
	 * Smaze administrativni typ
	 * 
	 * @param beTypeId
	 */
	public void deleteBEType(String beTypeId);

	/**
	 * 
	 * Pridanii zavislosti typ na fyzickem te
	 * 
	 * @param beTypeId
	 * @param teCode
	 * @param associationType
	 */
	public void createAssociation(String beTypeId, String teCode, String associationType);

	/**
	 * 
	 * Vraci BETypeAttributes based on ID
	 * 
	 * @param beTypeId
	 * @return BEType atribute
	 */
	public BETypeEntity getBETypeAttributesByID(String beTypeId);

	/**
	 * 
	 * 
	 * Vraci BETypeAttributes based on Code
	 * 
	 * @param beTypeCode
	 */
	public BETypeEntity getBETypeAttributesByCode(String beTypeCode);

	/**
	 * 
	 * Vraci typy realizovane zadanym fyzickym te
	 * 
	 * @param phyTeId
	 */
	public List<BETypeEntity> getBETypeAttributesByRealization(String phyTeId);

	/**
	 * 
	 * Vraci, zda lze/nelze z daneho abstraktniho beTypu ziskit fyzickou sluzbu
	 * physicalId
	 * 
	 * @param abstractBeTypeId
	 * @param physicalId
	 * @return true nebo false
	 */
	public boolean isAssignableFrom(String abstractBeTypeId, String physicalId);

	/**
	 * 
	 * Vraci asociovaný seznam administrativních typů na zadaný vstupní typ a
	 * specifikovanou asociaci.
	 * 
	 * @param beTypeId
	 * @param associationType
	 * @return seznam administrativních typů, které jsou asociované se específikací
	 *         asociace (reference/dependency/...) na specifikovaný vstupní
	 *         adminitrativní typ beTypeId
	 */
	public List<BETypeEntity> getAssociatedTypes(String beTypeId, String associationType);

	/**
	 * 
	 * Načítání kolekce všech potomků ve vztahu IS-A na zadaném beTypeId
	 * 
	 * @param beTypeId
	 * @return kolekce potomka co dědí od beTypeId
	 */
	public List<BETypeEntity> getBETypeChildren(String beTypeId);
}
