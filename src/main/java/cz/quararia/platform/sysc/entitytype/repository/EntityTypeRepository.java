/*
 * Repository of EntityType rows keyed by Long, with single-result lookups by code, realization or
 * parent, and list lookups by one parent or by a collection of parents.
 */
package cz.quararia.platform.sysc.entitytype.repository;

import cz.quararia.platform.persistence.UESEntityRepository;
import cz.quararia.platform.sysc.entitytype.entity.EntityType;

import java.util.Collection;
import java.util.List;

public interface EntityTypeRepository extends UESEntityRepository<EntityType, Long> {

    public EntityType findOneByCode(String code);

    public EntityType findOneByRealization(String realization);

    public EntityType findOneByParent(EntityType parent);

    public List<EntityType> findAllByParent(EntityType parent);

    public List<EntityType> findAllByParentInOrderByParentAsc(Collection<EntityType> parents);

}
