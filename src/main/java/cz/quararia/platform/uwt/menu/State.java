package cz.quararia.platform.uwt.menu;

/**
 * Lifecycle states of a menu node, listed from usable to unrecoverable; code may depend on ordinal
 * order, so append new values with care.
 */
public enum State {
	
	/** Object is available for use, it is in inactive state. */
	PASSIVE,
	/** Object is available for use, it is in active state. */
	ACTIVE,
	/** 
	 * Object can be restored. State is set for persistent objects before delete operation.
	 * This state add possibility of backup to disk and compression of in-memory repository.
	 */
	ARCHIVED,
	/** Object is marked as to be deleted in next repository optimalization and compression.*/
	DELETED,
	/** Object was remvoed from repository. Removing of object can be executed from serialized copy,
	 * restoring of such object is not possible.
	 */
	DROPPED;
	
}
