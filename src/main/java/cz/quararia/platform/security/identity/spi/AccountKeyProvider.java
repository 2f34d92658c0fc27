package cz.quararia.platform.security.identity.spi;

import cz.quararia.platform.container.annotations.UESComponent;

import java.security.Key;

/**
 * Klíče (např. šifrovací nebp podepisovací)
 */
@UESComponent
public interface AccountKeyProvider {

    /**
     * Vratí klíč na základě zadaného ID
     * 
     * @param aId
     */
    public Key getKey(String aId);

}
