package cz.quararia.platform.security.identity.spi;

import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Map;

/**
 * Samostatný zásuvný modul generující bezpečnostní klíče.
 * 
 */
@UESComponent
public interface AccountHashPlugin {

    /**
     * Id modulu
     * 
     */
    public String getId();

    /**
     * Inicializace modulu dle jím specifikovaného formátu vstupních
     * nastavení/parametrů.
     * 
     */
    public Map<String, Object> initialize(Map<String, Object> settings);

    /**
     * Metoda (s použitím kryptovacích metod) generuje hash z zadaného hesla.
     */
    public String generateHash(String password, Map<String, Object> settings);
}
