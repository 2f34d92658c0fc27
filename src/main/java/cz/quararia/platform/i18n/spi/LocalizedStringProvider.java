package cz.quararia.platform.i18n.spi;

import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Locale;

/**
 * Poskytovatel lokalizovaných textů.
 */
@UESComponent
public interface LocalizedStringProvider {

	/**
	 * Metoda vrátí lokalizovaný text z klíče.
	 * 
	 * @param aStringsCompName
	 *            název komponenty, ve které jsou lokalizovaný texty uloženy
	 * @param aLocale
	 *            lokalizace
	 * @param aStringKey
	 *            klíč textu
	 * @param aArguments
	 *            argumenty
	 * @return lokalizovaný text
	 */
	String getLocalizedText(String aStringsCompName, Locale aLocale, String aStringKey, Object... aArguments);

}
