/*
 * Component interface that turns a bundle name, locale, string code and parameters, or a
 * LocalizableString with a locale, into text.
 */
package cz.quararia.platform.i18n;

import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Locale;

@UESComponent
public interface LocalizationService {

	String getLocalizedString(final String resourceBundleName, final Locale locale, final String stringCode, final Object... stringParameters);

	String getLocalizedString(final LocalizableString localizableString, final Locale locale);

}
