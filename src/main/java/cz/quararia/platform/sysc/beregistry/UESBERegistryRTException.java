package cz.quararia.platform.sysc.beregistry;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Výjimka vztažená k rozhraní {@link UESBERegistry}.
 * Základní práce s uzly registru.
 * 
 *
 */
public class UESBERegistryRTException extends BERegistryRTException {

	private static final long serialVersionUID = 5574087521930038064L;

	/**
	 * Výčtový typ chybových kódů.
	 */
	public enum E05A10 implements ErrorCode {
		/** Chyba při hledání entity v kontejneru dle urn. */
		M00,

		/** Chyba při hledání entity v kontejneru dle vztahu UUID - typ. */
		M01;

		/**
		 * Maps both E05A10 codes to UESBERegistryRTException.
		 */
		public Class<UESBERegistryRTException> getExceptionClass() {
			return UESBERegistryRTException.class;
		}
	};

	protected UESBERegistryRTException() {
	}

	/**
	 * Form without a cause; null is passed on as the cause.
	 */
	public UESBERegistryRTException(E05A10 aCode, String aDefaultMessage,
			Object... aParameters) {
		super(aCode, aDefaultMessage, null, aParameters);
	}

	/**
	 * Full form that keeps the underlying exception as the cause.
	 */
	public UESBERegistryRTException(E05A10 aCode, String aDefaultMessage,
			Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
