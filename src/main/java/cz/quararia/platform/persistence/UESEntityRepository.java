package cz.quararia.platform.persistence;

import java.io.Serializable;

import org.springframework.data.repository.PagingAndSortingRepository;

/**
 * Rozhraní reprezentující repozitář dodávající default implementaci základních metod pro
 * stránkování a práci s databází.
 * 
 *
 * @param <T> Typ entity
 * @param <ID> Typ id entity
 */
public interface UESEntityRepository<T, ID extends Serializable> extends PagingAndSortingRepository<T, ID> {

}
