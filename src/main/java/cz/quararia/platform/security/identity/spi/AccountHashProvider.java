package cz.quararia.platform.security.identity.spi;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * SPI, rozhraní generování bezpečnostního klíče (Hash ) uživatelského účtu na
 * základě hesla a předaných parametrů.
 * 
 */
@UESComponent
public interface AccountHashProvider {

    /**
     * Inicializace modulu dle jím specifikovaného formátu vstupních
     * nastavení/parametrů.
     * 
     */
    public String initialize(String settings);

    /**
     * Metoda (s použitím kryptovacích metod) generuje hash (otisk) z zadaného
     * hesla.
     */
    public String generateHash(String password, String salt);

}
