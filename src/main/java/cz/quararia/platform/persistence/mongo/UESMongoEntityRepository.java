package cz.quararia.platform.persistence.mongo;

import cz.quararia.platform.persistence.UESEntityRepository;

import java.io.Serializable;

/**
 * Represents a DAO of entity repository.
 *
 * @param <T> class of the entity
 * @param <ID> class of the entity identifier
 */
public interface UESMongoEntityRepository<T, ID extends Serializable> extends UESEntityRepository<T, ID> {

}
