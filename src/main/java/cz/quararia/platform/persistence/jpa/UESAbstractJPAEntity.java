package cz.quararia.platform.persistence.jpa;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * Base of the JPA entities identified by a generated id and a code; {@link UESURIHelper} builds
 * their URIs from both.
 */
@MappedSuperclass
public abstract class UESAbstractJPAEntity {

	/**
	 * Null until the JPA provider generates it, so an unsaved entity has no id.
	 */
	@Id
	@GeneratedValue
	private Long id;

	private String code;

	public Long getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

}
