package cz.quararia.platform.persistence.mongo;

/**
 * Write concern describes the level of acknowledgement requested from a MongoDB instance for write operations.
 *
 * By default, a write concern is configured to acknowledge write operations when there is connectivity
 * (a "safe write"). Optional write configuration settings allow write operations to throw exceptions
 * if basic network or server errors occur.
 */
public interface UESMongoWriteConcern {

	/**
	 * Write operations that use this write concern will return as soon as the message is written to the socket. Exceptions are
	 * thrown for network errors, but not server errors.
	 */
	String ERRORS_IGNORED = "errorsIgnored";

	/**
	 * Exceptions are raised for network issues, and server errors; waits for at least one server to respond.
	 */
	String ACKNOWLEDGED = "acknowledged";

	/**
	 * Write operations that use this write concern will return as soon as the
	 * message is written to the socket. Exceptions are raised for network issues, but not server errors.
	 */
	String UNACKNOWLEDGED = "unacknowledged";

	/**
	 * Exceptions are raised for network issues, and server errors; the write operation waits for the server to flush the data to
	 * disk.
	 */
	String FSYNCED = "fsynced";

	/**
	 * Exceptions are raised for network issues, and server errors; the write operation waits for the server to group commit to the
	 * journal file on disk.
	 */
	String JOURNALED = "journaled";

	/**
	 * Exceptions are raised for network issues, and server errors; waits on a server for the write operation to be replicated to
	 * at least two servers (the primary and one secondary).
	 */
	String REPLICA_ACKNOWLEDGED = "replicaAcknowledged";

	/**
	 * Exceptions are raised for network issues, and server errors; waits for a majority of the servers to finish
	 */
	String MAJORITY = "majority";

}
