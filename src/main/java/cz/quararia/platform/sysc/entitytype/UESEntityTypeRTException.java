package cz.quararia.platform.sysc.entitytype;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Výjimka definující exception query služby UESEntityType.
 * 
 *
 */
public class UESEntityTypeRTException extends EntityTypeRegistryRTException {

    private static final long serialVersionUID = 4055087306849948324L;

    /**
     * Výčtový typ chybových kódů. 
     */
    public enum E05A30 implements ErrorCode {

        /** Nastavené ID entity atributů je prázdné. Není klíčem, co definuje pozici MO. */
        M00,

        /** Předaný typ identity je nevalidní. */
        M01,

        /** MO parent má extra symbol jména. Pokud je extra symbol jména, parent by enm měl být. */
        M02,

        /** Nepodporovaný typ dohledávání parentů se zvolenými propagovanými parametry */
        M03,

        /** Nelze provést porovnání typů, protože filterUri a neco je ilegální. UESURI skóry nemají CODE. */
        M04,

        /**
         * The stray semicolon ends the constants list so that a method can follow; a new code goes
         * before it.
         */
        ;


        /**
         * Maps every E05A30 code to UESEntityTypeRTException.
         */
        public Class<UESEntityTypeRTException> getExceptionClass() {
            return UESEntityTypeRTException.class;
        }
    }

    protected UESEntityTypeRTException() {
    }

    /**
     * Form without a cause; null is passed on as the cause.
     */
    public UESEntityTypeRTException(E05A30 aCode, String aDefaultMessage, Object... aParameters) {
        super(aCode, aDefaultMessage, null, aParameters);
    }

    /**
     * Full form that keeps the underlying exception as the cause.
     */
    public UESEntityTypeRTException(E05A30 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }


}
