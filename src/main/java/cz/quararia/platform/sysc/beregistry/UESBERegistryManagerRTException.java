package cz.quararia.platform.sysc.beregistry;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Standardní výjimka vztažená k rozhraní
 * {@link UESBERegistryManagerRTException}.
 * 
 *
 */
public class UESBERegistryManagerRTException extends BERegistryRTException {

	/**
	 * Fixed serial version for serialization compatibility.
	 */
	private static final long serialVersionUID = -8040527251890669408L;

	/** Výčtový typ chybových kódů. */
	public enum E05A11 implements ErrorCode {

		/**
		 * Vytvoření nového uzlu selhalo, protože není definováno jméno pro
		 * vytvoření.
		 */
		M00,

		/** Uzel pro vytvoření nemá specifikován typ. */
		M01,

		/** Uzel pro vytvoření nemá specifikováno jméno. */
		M02,

		/** Zvolený Register neexistuje */
		M03,

		/** Neexistující entita, kterou se snažíme načíst. */
		M04,

		/** Pozice zadaná pro vkládání uzlu je null. */
		M05,

		/** Neexistující rodič zadaný pro vytváření uzlu. */
		M06,

		/** Zadaná pozice je výhradně pro kořeny a nemá rodiče. */
		M07,

		/** Zadaná pozice je výhradně pro uzly a nemá rodiče. */
		M08,

		/**
		 * Zadaná pozice je výhradně pro první potomky a validní pozici nelze
		 * určit bez nadřazeného potomka.
		 */
		M09,

		/**
		 * Zadaná pozice je výhradně pro poslední potomky a validní pozici nelze
		 * určit bez nadřazeného potomka.
		 */
		M10,

		/**
		 * Zadaná pozice není pro kořen validní. Povolené hodnoty: FIRST,
		 * LAST_ADVISED, LAST_REAL_ROOT, NEW_REAL_ROOT
		 */
		M11,

		/** Zadané jméno uzlu je neplatné. */
		M12,

		/**
		 * Zadaná syntakticky správná pozice nagrupuje uzly neaplikovatelného
		 * typu.
		 */
		M13,

		/**
		 * Typ zadaného uzlu je nekompatibilní s typem rodiče
		 * {@link TrustContainer}, nebo není platná uzlovým typem.
		 */
		M14,

		/**
		 * Zadané jméno kořene je duplicitní uzly doporučenými (vedenými) jsou
		 * unikátní. Musí být nastavené extra jméno pro rozlišení uzlů.
		 */
		M15,

		/**
		 * Zadaný textový klíč nelze použít v rámci databázového ID. Jelikož by
		 * došlo při konkatenaci k přesažení maximální délky textového úložiště,
		 * nebo by zadaný klíč obsahoval databází nevalidní znaky (např. almost
		 * null).
		 */
		M16,

		/** Neexistující parent pro přemístění uzlu. */
		M17,

		/**
		 * Modifikátor jména zadané textové pole obsahuje prvky neslučitelné s
		 * komponentou registru (nevalidní či rezervované znaky).
		 */
		M18,

		/** Uzel, pro nastavení jména neexistuje */
		M19,

		/** Pro daný registr neexistuje default container. */
		M20,

		/** Předaný null entitní objekt. Ohýbá rozhraní. */
		M21,

		/**
		 * Posílaná dvojice Parent-Child vyhlíží, jako by byla podporovaná. Ale
		 * jedná se o invalidní kombinaci (může se dít, pokud se volá špatný
		 * parent nebo špatný objekt)
		 */
		M22,

		/** Specifikovaný typ rodiče není platný. */
		M23,

		/** Specifikovaný typ potomků není platný. */
		M24;

		public Class<UESBERegistryManagerRTException> getExceptionClass() {
			return UESBERegistryManagerRTException.class;
		}
	};

	/**
	 * No-arg constructor for serialization and reflective creation.
	 */
	protected UESBERegistryManagerRTException() {
	}

	/**
	 * Form without a cause; null is passed on as the cause.
	 */
	public UESBERegistryManagerRTException(E05A11 aCode,
			String aDefaultMessage, Object... aParameters) {
		super(aCode, aDefaultMessage, null, aParameters);
	}

	/**
	 * Full form that keeps the underlying exception as the cause.
	 */
	public UESBERegistryManagerRTException(E05A11 aCode,
			String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
