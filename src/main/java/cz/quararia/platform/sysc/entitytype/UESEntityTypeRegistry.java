package cz.quararia.platform.sysc.entitytype;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.script.annotation.EnableScriptAPI;
import cz.quararia.platform.sysc.entitytype.dto.DTOCreateEntityType;
import cz.quararia.platform.sysc.entitytype.dto.DTOUpdateEntityType;

/**
 * Definice fasády, skrz kterou je možné získat informace o registru entity typů.
 * Jde o registr metainformací pro typů obvyklé entity.
 * <p>
 * Tyto typy mají základní atributy, ale jsou je propaguje i konstantně definuje přímo entita/identita,
 * kterou popisují. Zobrazují tedy informace o tom, o jaký typ. Backend za toto definování zapomnatuje
 * do produktu, zepkonstantnění slouží jako nástřel atributů entitních typů při programování, vizuální
 * rozlišení atd atd.
 * <p>
 * Pokud model tento typ předepisuje, je nutné, aby byl tento testem myšlenky zapsán (zaklidován) do produktu pro
 * konstantní entity typů.
 * <p>
 * Entita typu se strukturou a pozicí liší od entitního typu -> model/instance apod.
 *
 */
@UESComponent
@EnableScriptAPI
public interface UESEntityTypeRegistry {

    /***
     * Zakládá nová identita. 
     * <p>
     * Jsou-li zadané dodané atributy které jsou replikou pouze některých atributů typů nadřazeného typu,
     * alespoň v moře očekávání, jsou ignorné.
     * @param parent zvaný parent typ, který je předmětem zájmu
     * @param attributes atributy typu, jež je předmětem zájmu
     * @return URI založeného typu entity
     * @throws UESEntityTypeRegistryRTException
     */
    UESURI createEntityType(UESURI parent, DTOCreateEntityType attributes) throws UESEntityTypeRegistryRTException;

    /**
     * Maže konkrétní typ entity. K provedení operace se vyžaduje patřičné oprávnění.
     * Nelze smazat referrenci entity.
     * Operace v případě výskytu identity tohoto typu neproběhne.
     * @param parent nadřízený typ, který je předmětem zájmu
     * @param target konkrétní typ entity, kterou chceme smazat.
     * @throws UESEntityTypeRegistryRTException
     */
    void deleteEntityType(UESURI parent, UESURI target) throws UESEntityTypeRegistryRTException;

    /**
     * Nastavuje mutovatelné atributy definující atributy konkrétního typu entity.
     * @param parent rodič, pod nímž je dítě (target) hledáno
     * @param target typ, jenž je předmětem zájmu (child)
     * @param attributes sada atributů, jenž se má na typ, jenž je předmětem zájmu
     * @throws UESEntityTypeRegistryRTException
     */
    void setEntityTypeAttributes(UESURI parent, UESURI target, DTOUpdateEntityType attributes) throws UESEntityTypeRegistryRTException;
}
