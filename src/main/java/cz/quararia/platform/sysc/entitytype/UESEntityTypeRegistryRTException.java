package cz.quararia.platform.sysc.entitytype;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Výjimka definující exception management služby UESEntityTypeRegistry.
 * 
 *
 */
public class UESEntityTypeRegistryRTException extends EntityTypeRegistryRTException {

    /**
     * Fixed serial version for serialization compatibility.
     */
    private static final long serialVersionUID = 7306968519642747229L;

    /**
     * Výčtový typ chybových kódů. 
     */
    public enum E05A31 implements ErrorCode {

        /** Chybně zadané ID má extra symboly. */
        M00,

        /** Nastavované kódy atributů neexistují. */
        M01,

        /** Předané MO je null */
        M02,

        /** Chyba MO ID, jelikož je jinak dohledatelné - je duplicitní referrence atd. */
        M03,

        /** Dodaný atributový model neexistuje v kontextu aktuálního atributového modelu. Nelze na něm provést požadovanou operaci procesu. */
        M04,

        /** Mutaci nastavených atributů entity definuje model, ale atribut nevidím. (možná se ho snažím mutovat - změnit, hledám obecně M16 při editaci) */
        M05,

        /** Parent id nenalezen */
        M06,

        /** Běžné code je nevalidní */
        M07,

        /** Symbol extra je nevalidní */
        M08,

        /** Parent id atributového modelu je null */
        M09,

        /** Výkon dané operace vyžaduje zadaný (definovaný) produkt */
        M10,

        /** Kód MO je chybně zadán. Nevalidní znaky atd. */
        M11,

        /** Odkaz na rodiče zadaného atributového modelu je nenastaven (je null), nelze stanovit jeho pozici */
        M12,

        /** Kód MO nastaven není aktuální kontextu. */
        M13,

        /** Uzel, který chci aktualizovat, je pro aktualizaci zadaný v chybném (nekompatibilním) formátu/typu */
        M14,

        /** Nezabezpečený klíč je nevalidní pro uložení jeho jména. Jméno suma sumárum jde do databáze. */
        M15,

        /** Uzel existuje a na jeho parenta platí referrence atributy který mě zajímá (moje pozice nemůže být, jelikož je o nadtyou). Nelze provést update. */
        M16,

        /** Uzel existuje a pro uzel je žádána akce, kterou já mohu vykonat v budoucnu, ale teď já ji držet nemohu (žádám o update, ale pozice se liší). */
        M17,

        /** Nastavuji data se špatnou platformou. */
        M18,
        /**
         * The constants end here; a new code must be added before this semicolon and keep the
         * sequential M numbering.
         */
        ;


        /**
         * Maps every E05A31 code to UESEntityTypeRegistryRTException.
         */
        public Class<UESEntityTypeRegistryRTException> getExceptionClass() {
            return UESEntityTypeRegistryRTException.class;
        }
    }

    protected UESEntityTypeRegistryRTException() {
    }

    /**
     * Form without a cause; null is passed on as the cause.
     */
    public UESEntityTypeRegistryRTException(E05A31 aCode, String aDefaultMessage, Object... aParameters) {
        super(aCode, aDefaultMessage, null, aParameters);
    }

    /**
     * Full form that keeps the underlying exception as the cause.
     */
    public UESEntityTypeRegistryRTException(E05A31 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }


}
