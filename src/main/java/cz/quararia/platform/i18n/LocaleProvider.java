/*
 * Component interface with a single method that returns a Locale.
 */
package cz.quararia.platform.i18n;

import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Locale;

@UESComponent
public interface LocaleProvider {

	Locale getLocale();

}
