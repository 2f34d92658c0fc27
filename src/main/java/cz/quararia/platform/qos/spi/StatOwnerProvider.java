/*
 * Interface marked @UESComponent exposing two UESURI getters: territory id and territory principal
 * id.
 */
package cz.quararia.platform.qos.spi;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface StatOwnerProvider {
    public UESURI getTerritoryPrincipalId();
    public UESURI getTerritoryId();
}
