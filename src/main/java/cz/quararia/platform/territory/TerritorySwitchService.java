/*
 * Reads the current territory URI and switches the territory, addressed either by code or by URI.
 */
package cz.quararia.platform.territory;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface TerritorySwitchService {

    UESURI getCurrentTerritory();

    void switchTerritory(String territoryCode);

    void switchTerritory(UESURI territoryURI);

}
