/*
 * Declares a deprecated container component that returns a string for a given key and language.
 */
package cz.quararia.platform.webcmd;

import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
@Deprecated
public interface LocalizationHelper {
    
    public String get(String key, String language);
}
