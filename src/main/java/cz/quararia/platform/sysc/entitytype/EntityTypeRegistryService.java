/*
 * Declares the component contract for maintaining entity types, each addressed by a UESURI: create
 * returns the new type's URI, while update and delete take that URI back. Lookup methods resolve a
 * type URI from an object or from a realization URI, read a type's attributes, test assignability,
 * and list a type's hierarchy or a parameterised page of its children.
 */
package cz.quararia.platform.sysc.entitytype;

import cz.quararia.platform.commons.lang.UESResultList;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.entitytype.dto.DTOCreateEntityType;
import cz.quararia.platform.sysc.entitytype.dto.DTOUpdateEntityType;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeAttributes;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeGetChildrenList;

import java.util.List;

@UESComponent
public interface EntityTypeRegistryService {
    UESURI createEntityType(DTOCreateEntityType dto) throws UESEntityTypeRegistryRTException;

    void updateEntityType(UESURI uri, DTOUpdateEntityType dto) throws UESEntityTypeRegistryRTException;

    void deleteEntityType(UESURI uri) throws UESEntityTypeRegistryRTException;

    UESURI getEntityTypeUri(Object object) throws UESEntityTypeRTException;

    UESURI getEntityTypeUri(UESURI realization) throws UESEntityTypeRTException;

    UESEntityTypeAttributes getEntityTypeAttributes(UESURI uri) throws UESEntityTypeRTException;

    /**
     * Argument order matters: the supertype URI comes first and the candidate subtype second.
     */
    boolean isAssignableFrom(UESURI superEntityTypeURI, UESURI entityTypeURI) throws UESEntityTypeRTException;

    List<UESEntityTypeAttributes> getEntityTypeHierarchy(UESURI uri) throws UESEntityTypeRTException;

    UESResultList<UESEntityTypeAttributes, UESEntityTypeGetChildrenList> getEntityTypeChildren(final UESURI uri,
            UESEntityTypeGetChildrenList parameters) throws UESEntityTypeRTException;

}
