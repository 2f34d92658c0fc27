package cz.quararia.platform.commons.query;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * UESQuery monitor can log timeouts for the queries and errors. Executing state
 */
@UESComponent
public interface UESQueryMonitor {

	/**
	 * Log successfuly processed query.
	 */
	void logProcessed(UESQuery query, long duration, String sqlQuery);

	/**
	 * Log timeout
	 * 
	 */
	void logTimeout(UESQuery query, long duration, String sqlQuery);

	/**
	 * Log when there is error in the query
	 * 
	 */
	void logError(UESQuery query, long duration, String sqlQuery);

	/**
	 * Timeout value used by query processing. Its unit is not stated here.
	 */
	int getTimeout();

}
