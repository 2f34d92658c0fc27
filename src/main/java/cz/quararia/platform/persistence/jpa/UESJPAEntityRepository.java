package cz.quararia.platform.persistence.jpa;

import cz.quararia.platform.persistence.UESEntityRepository;

import java.io.Serializable;

import org.springframework.data.repository.NoRepositoryBean;

/**
 * Rozhraní repozitáře JPA entit; základ repozitářů nad JPA.
 *
 * @param <T> Typ entity
 * @param <ID> Typ id entity
 */
@NoRepositoryBean
public interface UESJPAEntityRepository<T, ID extends Serializable> extends UESEntityRepository<T, ID> {

}
