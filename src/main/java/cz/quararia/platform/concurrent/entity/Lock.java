/*
 * Persists one lock on a resource as a JPA entity, with the identity of the process, principal,
 * authority and use case that created it. The table allows at most one row per pair of resourceUri
 * and code. LockRepository treats state 0 as invalid and any state above 0 as active, and its
 * invalidate queries compare expirationTime against a given time. Queued processes are LockQueue
 * rows that point back through lockId.
 */
package cz.quararia.platform.concurrent.entity;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

/**
 * A process dependency on a resource.
 *
 */
@Entity
@Table(name = "LockEntity", uniqueConstraints = {@UniqueConstraint(columnNames = { "resourceUri", "code"})})
public class Lock {

	// Ids come from the ues_lock_id_seq sequence with allocationSize 1, so each insert fetches one
	// fresh value from the database; the column cannot be updated after insert.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
	@SequenceGenerator(name = "sequence", sequenceName = "ues_lock_id_seq", initialValue = 1, allocationSize = 1)
	@Column(nullable = false, unique = true, updatable = false)
	private Long id;

	/**
	 * an identifier of the lock owner
	 */
	private String ownerId;

	/**
	 * a URI of the resource that is being locked
	 */
	private String resourceUri;

	/**
	 * a URI of the process that has created a lock
	 */
	private String processUri;

	/**
	 * a URI of the principal of the process which has created a lock
	 */
	private String principalUri;

	/**
	 * a URI of the authority of the process which has created a lock
	 */
	private String authorityUri;

	/**
	 * a URI of the use-case of the process which has created a lock
	 */
	private String usecaseUri;

	/**
	 * lock attribute
	 */
	private String code;

	/**
	 * lock attribute
	 */
	private String name;

	/**
	 * a timestamp of the time when the lock has been created
	 */
	private long timestamp;

	/**
	 * lock duration
	 */
	private long lockTimeout;

	/**
	 * lock expiration time
	 */
	private long expirationTime;

	private boolean reentrant;

	// Set to 0 by the invalidate queries in LockRepository once expirationTime has passed; the
	// queries that look for active locks select only rows where state is greater than 0.
	private int state;

	// JPA optimistic locking counter: the provider increments it on each update and rejects a
	// write made from a stale copy, so concurrent changes to the same lock fail instead of
	// overwriting each other.
	@Version
	private long revision;

	// Inverse side of the relation, owned by the lockId field of LockQueue and loaded together
	// with the lock; editing this list alone does not change the queue rows in the database.
	@OneToMany(mappedBy="lockId", fetch=FetchType.EAGER)
	private List<LockQueue> lockQueue;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public String getResourceUri() {
		return resourceUri;
	}

	public void setResourceUri(String resourceUri) {
		this.resourceUri = resourceUri;
	}

	public String getProcessUri() {
		return processUri;
	}

	public void setProcessUri(String processUri) {
		this.processUri = processUri;
	}

	public String getPrincipalUri() {
		return principalUri;
	}

	public void setPrincipalUri(String principalUri) {
		this.principalUri = principalUri;
	}

	public String getAuthorityUri() {
		return authorityUri;
	}

	public void setAuthorityUri(String authorityUri) {
		this.authorityUri = authorityUri;
	}

	public String getUsecaseUri() {
		return usecaseUri;
	}

	public void setUsecaseUri(String usecaseUri) {
		this.usecaseUri = usecaseUri;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public long getLockTimeout() {
		return lockTimeout;
	}

	public void setLockTimeout(long lockTimeout) {
		this.lockTimeout = lockTimeout;
	}

	public long getExpirationTime() {
		return expirationTime;
	}

	public void setExpirationTime(long expirationTime) {
		this.expirationTime = expirationTime;
	}

	public boolean isReentrant() {
		return reentrant;
	}

	public void setReentrant(boolean reentrant) {
		this.reentrant = reentrant;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public List<LockQueue> getLockQueue() {
		return lockQueue;
	}

	public void setLockQueue(List<LockQueue> lockQueue) {
		this.lockQueue = lockQueue;
	}

	public long getRevision() {
		return revision;
	}

	public void setRevision(long revision) {
		this.revision = revision;
	};

	// Lists the scalar fields only; lockQueue is left out.
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer("Lock [");
		buf.append("id=").append(id).append(", ");
		buf.append("name=").append(name).append(", ");
		buf.append("code=").append(code).append(", ");
		buf.append("resourceUri=").append(resourceUri).append(", ");
		buf.append("ownerId=").append(ownerId).append(", ");
		buf.append("processUri=").append(processUri).append(", ");
		buf.append("principalUri=").append(principalUri).append(", ");
		buf.append("authorityUri=").append(authorityUri).append(", ");
		buf.append("usecaseUri=").append(usecaseUri).append(", ");
		buf.append("timestamp=").append(timestamp).append(", ");
		buf.append("lockTimeout=").append(lockTimeout).append(", ");
		buf.append("expirationTime").append(expirationTime).append(", ");
		buf.append("state=").append(state).append(", ");
		buf.append("revision=").append(revision).append(", ");
		buf.append("reentrant=").append(reentrant).append("]");
		return buf.toString();
	}

}
