package cz.quararia.platform.uwt.menu;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Localization decorator localize menu items - set title, label and icon tooltip
 * in one or more other languages. This allows to support multilanguage
 * interface. The part of localization is to set branding.
 * <p>
 * For decorator to translate labels to proper language menu provider has to define 'locale'
 * attribute in <code>MenuProcessingContext</code>.
 */
@UESComponent
public interface LocalizationDecorator extends MenuItemDecorator {

    /**
     * Attribute key for locale from <code>MenuProcessingContext</code> used as
     * language for labels localization.
     */
    String PROCESSING_CONTEXT_LOCALE_ATTRIBUTE = "ues.platform.uwt.menu.LocalizationDecorator.locale";

}
