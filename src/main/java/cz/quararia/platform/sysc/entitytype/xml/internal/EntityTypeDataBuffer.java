package cz.quararia.platform.sysc.entitytype.xml.internal;

import cz.quararia.platform.container.annotations.Singleton;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.entitytype.dto.DTOCreateEntityType;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-mode buffer of entity types: keeps every entity type it processes, parents before their children, so the
 * entity types read so far can be asked for after the parse. Unlike the meta-data mode it writes no info file.
 */
@UESComponent("ues.platform.sysc.entitytype.xml.EntityTypeDataBuffer")
@Singleton
public class EntityTypeDataBuffer extends EntityTypeInfoBuffer {

    /**
     * Grows for as long as the singleton lives, since no code shown here removes entries.
     */
    private final List<DTOCreateEntityType> processed = new ArrayList<DTOCreateEntityType>();

    @Override
    protected void process(DTOCreateEntityType object) {
        processed.add(object);
    }

    /**
     * Returns the entity types read so far, in the order they were processed.
     */
    public List<DTOCreateEntityType> getEntityTypes() {
        // Returns the live list, not a copy, so callers see later additions and can change it.
        return processed;
    }
}
