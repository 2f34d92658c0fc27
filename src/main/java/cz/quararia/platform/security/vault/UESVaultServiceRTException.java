package cz.quararia.platform.security.vault;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Chyby {@link UESVaultService}.
 * 
 *
 */
public final class UESVaultServiceRTException extends VaultRTException {

	/**
	 * Fixed serial version so serialized instances stay compatible while the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = -6059445673004172665L;

	/** Chybové kody servisu */
	public enum E05430 implements ErrorCode {

		/**
		 * Chyba deserializace interního typu objektu {@link SecuredObject} z databáze.
		 * Pravděpodobně kvůli architektonické chybě (změna šifrovací služby nedopatřením).
		 */
		M00,

		/**
		 * Chyba při šifrování entity
		 */
		M01,

		/**
		 * Neexistující entita
		 */
		M02,

		/**
		 * Neexistující úložiště
		 */
		M03,

		/**
		 * Dodaná entita nemá nastavené ID
		 */
		M04,

		/**
		 * Dodaná entita nevalidní (buďto null, nebo prázdné ID, nebo chybí klíče).
		 */
		M05,

		/**
		 * Obecná chyba při fungování vlastní služby (např. kvůli selhání databáze).
		 */
		M06,
		
		/**
		 * Nevalidní název schovny. Nemůže být prázdný nebo null.
		 */
		M07,
		
		/**
		 * Nastavený název zabezpečeného objektu je prázdný.
		 */
		M08,
		
		/**
		 * U jednoho z klíčů je nastaven prázdný název - to nepovoleno.
		 */		
		M09,
		
		/**
		 * Zabezpečený objekt neobsahuje žádné klíče.
		 */
		M10,
		
		/**
		 * Aktuálně nastavená šifrovací služba nepodporuje požadovaný provider klíčů.
		 */
		M11,
		
		/**
		 * Šifrovací služba je {@link UESIllegalStateException}
		 */
		M12,
		
		/**
		 * Při šifrování aplikačních dat došlo k chybě.
		 */
		M13,
		
		/**
		 * Dešifrování údajů selhalo.
		 */
		M14,
		
		/**
		 * Při získání systémové šifrovací služby
		 * {@link UESSecurityService} došlo u UESPlatformu k chybě.
		 */
		M15,
		
		/**
		 * Systémová šifrovací služby je administrativně kompletně zakázaná.
		 */
		M16;


		/**
		 * Resolves every code of this enum to UESVaultServiceRTException, so the error framework
		 * raises this class for any E05430 value.
		 */
		@Override
		public Class<UESVaultServiceRTException> getExceptionClass() {
			return UESVaultServiceRTException.class;
		}

	}

	/**
	 * No-arg constructor with no code or message set, kept for serialization and frameworks that
	 * instantiate reflectively.
	 */
	protected UESVaultServiceRTException() {
	}

	/**
	 * Convenience form without a cause; passes null as the cause to the parent constructor.
	 */
	public UESVaultServiceRTException(E05430 aCode, String aDefaultMessage, Object... aParameters) {
		super(aCode, aDefaultMessage, null, aParameters);
	}

	/**
	 * Full form; the cause is kept as the chained exception and the parameters are used to format
	 * the default message.
	 */
	public UESVaultServiceRTException(E05430 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
