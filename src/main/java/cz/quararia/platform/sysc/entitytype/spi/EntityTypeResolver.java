/*
 * Component contract that maps either an object or a URI to an entity type URI.
 */
package cz.quararia.platform.sysc.entitytype.spi;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface EntityTypeResolver {
    UESURI getEntityTypeUri(Object object);
    UESURI getEntityTypeUri(UESURI uri);
}
