package cz.quararia.platform.security.identity.spi;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * SPI rozhraní pro provedení přepnutí účtu.
 * 
 *
 */
@UESComponent
public interface AccountTerritorySwitch {

    /**
     * Metoda provádí přepnutí účtu z fyzického na virtuální nebo naopak.
     */
    public void switchTerritory();
}
