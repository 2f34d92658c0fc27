package cz.quararia.platform.process.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * @hidden Zámek pro ProcessCleaner přebíraný periodickým dávkovacím tickerem čištění procesů.
 */
@Entity
public class ProcessCleanerLock {

	/**
	 * Id zámku.
	 */
	@Id
	@Column(nullable = false, unique = true, updatable = false)
	private Long id;

	/**
	 * Id servru.
	 */
	private String cleanerId;

	/**
	 * Timestamp poslední aktualizace, pokud jeho stáří překročí definovanou
	 * konstantu je možno zámek samovolně převzít i jiný čistící server.
	 */
	private long timestamp;

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the cleanerId
	 */
	public String getCleanerId() {
		return cleanerId;
	}

	/**
	 * @param cleanerId
	 *            the cleanerId to set
	 */
	public void setCleanerId(String cleanerId) {
		// Identifies which server currently owns the lock; the repository updates match on this
		// value.
		this.cleanerId = cleanerId;
	}

	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		// Time of the last lock refresh; once it is older than the configured limit, another
		// cleaner may take the lock over.
		return timestamp;
	}

	/**
	 * @param timestamp
	 *            the timestamp to set
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

}
