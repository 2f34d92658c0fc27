package cz.quararia.platform.sysc.entitytype;

import cz.quararia.platform.commons.entity.annotations.MainEntity;
import cz.quararia.platform.commons.lang.UESResultList;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.script.annotation.EnableScriptAPI;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeAttributes;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeGetChildrenList;
import cz.quararia.platform.webservices.annotations.WebServiceAccessible;

/**
 * Definice fasády, skrz kterou je možné získat informace o jednotlivých
 * typech identit.
 *
 */
@UESComponent
@EnableScriptAPI
@WebServiceAccessible(wspHandlerChain = "ues/platform/sysc/entitytype/UESEntityTypeHandlerChain.xml")
public interface UESEntityType {
	
	/** 
	 * Category kód atributu, jenž je dohledáván na jednotlivém uživateli.
	 * Kód kategorie je konstantní a je pro identifikaci daného baliku entitních
	 * dat. 
	 */
	public static final String ET_ENTITY_TYPE_CODE = "ues.platform.sysc.entitytype.EntityType";

	/**
	 * Konstantní definice URI entity registry atributů pro entity určené k aplikaci pro
	 * entity typu uživatel.
	 * <p>
	 * Použití: kvůli možnosti použít v registrech, práv apod.
	 */
	public static final UESURI ET_ENTITY_TYPE_URI = UESURI.deferrableParseURI("ues:#{system}:" + ET_ENTITY_TYPE_CODE);

	/**
	 * Získá UESURI zpřístupňující informace o entitním typu pomocí této fasády.
	 * @param aEntityTypeUri typ, kterého se chceme dobrat
	 * @return podprovrzená URL adresa k entitě
	 */
	UESURI getEntityTypeUri(UESURI aEntityTypeUri) throws UESEntityTypeRTException;

	/**
	 * Metoda pro získání atributů entity. Tyto atributy jsou konstantně definovány přímo entitou,
	 * kterou popisují.
	 * @param aEntityTypeUri URI entity, jenž je předmětem zájmu
	 * @return atributové dto konkrétních atributů entity.
	 */
	@Deprecated
	UESEntityTypeAttributes getEntityTypeAttributes(UESURI aEntityTypeUri) throws UESEntityTypeRTException;
	
	/**
	 * Verze {@link #getEntityTypeAttributes(UESURI)} podporující gettext text.
	 * @param aEntityTypeUri URI entity, jenž je předmětem zájmu
	 * @return atributové dto konkrétních atributů entity.
	 */
	UESEntityTypeAttributes getAttributes(UESURI aEntityTypeUri) throws UESEntityTypeRTException;

	/**
	 * Metoda pro ověření, zdali zvolený typ je nadtypem respektive podtypem víceméně
	 * pokud je podtyp potomkem. {@code typeA} zde může být identifikátor absolutní, tak
	 * relativní - daná metoda se přizpůsobuje.
	 * <p>
	 * E.g. isAssignableFrom(superType, subType)
	 * @param aSuperType základní (nadřazený) typ
	 * @param aSubType podkladový (dceřiný) typ
	 * @return zdali {@code aSubType} je kompatibilní s {@code aSuperType}
	 */
	boolean isAssignableFrom(UESURI aSuperType, UESURI aSubType) throws UESEntityTypeRTException;

	/**
	 * Metoda pro ověření, zdali zvolená entita je instancí daného typu.
     * Porovnání {@code entityType} je na základě relativního (schoday technologie a define)
     * nebo absolutního (schodné technologie, define a identifier, bez UUID a doplnění)
     * porovnání.
     * <p>
     * E.g. isInstanceOf(entity, superType)
	 * @param aMainEntity zkoumaná entita.
     *                    Pokud je zadán, je určen i produktový filtr identifikátor zaměstnace.
	 * @param aSuperType typ, jenž je zkoumán
	 * @return zdali entita je instancí {@code aSuperType}
	 */
	boolean isInstanceOf(@MainEntity(optional = true) UESURI aMainEntity, UESURI aSuperType) throws UESEntityTypeRTException;

	/**
	 * Získá soupis potomků konkrétního parenta (asociace mezi entitou).
	 * Funkce vrací typové typy dané rodičem v touto metodou pomocí.
	 * Lze řešit filtrování a stránkování.
	 * <p>
     * Není-li definována konkrétní stránka, která má být navrácena - pak se vrací
     * vždy první stránka výsledku.
     * Počet stran není implicitně spočítán, pokud v kontextu stránkování není propagován
     * příznak {@code calculatePages}.
	 * @param aEntityTypeUri uri tohoto entitního typu je předmětem zkoumání
	 * @param aContext kontext nesoucí celkový puzzel dohledání vnitřních potomků
	 * @return seznam atributových modelů, jenž náleží potomkovi
	 */
	UESResultList<UESEntityTypeAttributes, UESEntityTypeGetChildrenList> getChildrenList(UESURI aEntityTypeUri, UESEntityTypeGetChildrenList aContext)
            throws UESEntityTypeRTException;
	
}
