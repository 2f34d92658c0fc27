package cz.quararia.platform.persistence.mongo;

/**
 * Representation of read preference for the Mongo database.
 */
public interface UESMongoReadPreference {

	/**
	 * Read from primary only. Operations will produce an error/throw an exception if primary is unavailable.
	 * Cannot be combined with tags.
	 */
	String PRIMARY = "primary";

	/**
	 * Read from secondary if available, otherwise error/throw.
	 */
	String SECONDARY = "secondary";

	/**
	 * Read from secondary if available, otherwise from primary (varies by driver). Note. When talking to a sharded
	 * cluster, the mongos will determine if the read operation should go to a secondary or the primary.
	 */
	String SECONDARY_PREFERRED = "secondaryPreferred";

	/**
	 * Read from primary if available, otherwise read from a secondary. Note. When talking to a sharded cluster,
	 * the mongos will determine if the read operation should go to a secondary or the primary.
	 */
	String PRIMARY_PREFERRED = "primaryPreferred";

	/**
	 * Read from nearest member (determined by ping time) of replica set.
	 */
	String NEAREST = "nearest";

}
