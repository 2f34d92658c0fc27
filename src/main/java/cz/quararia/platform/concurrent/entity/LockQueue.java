package cz.quararia.platform.concurrent.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

/**
 * A process waiting for a lock.
 *
 */
@Entity
public class LockQueue {

	/**
	 * With allocationSize 1, each insert takes its ID straight from the sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "lockQueueSequence")
	@SequenceGenerator(name = "lockQueueSequence", sequenceName = "ues_lock_queue_id_seq", initialValue = 1, allocationSize = 1)
	@Column(nullable = false, unique = true, updatable = false)
	private Long id;

	/**
	 * the ID of the lock the process waits for; a plain column, so the queries compare it with
	 * Lock.id and bind it as a Long, and Lock.lockQueue is mapped by it
	 */
	private Long lockId;

	/**
	 * a URI of the waiting process
	 */
	private String processUri;

	/**
	 * the time after which the entry is dropped
	 */
	private long expirationTime;

	/**
	 * There is no setter: the ID is assigned from the sequence when the entry is saved.
	 */
	public Long getId() {
		return id;
	}

	public Long getLockId() {
		return lockId;
	}

	public void setLockId(Long lockId) {
		this.lockId = lockId;
	}

	public String getProcessUri() {
		return processUri;
	}

	public void setProcessUri(String processUri) {
		this.processUri = processUri;
	}

	/**
	 * Milliseconds since the epoch. The entry counts as waiting while this is at or after the
	 * current time.
	 */
	public long getExpirationTime() {
		return expirationTime;
	}

	public void setExpirationTime(long expirationTime) {
		this.expirationTime = expirationTime;
	}

}
