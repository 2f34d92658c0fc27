/*
 * Component contract that supplies the attributes of the entity type identified by the given URI.
 */
package cz.quararia.platform.sysc.entitytype.spi;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeAttributes;

@UESComponent
public interface EntityTypeAttributesProvider {
    UESEntityTypeAttributes getEntityTypeAttributes(UESURI uri);
}
