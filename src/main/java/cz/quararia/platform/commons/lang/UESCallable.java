package cz.quararia.platform.commons.lang;

/**
 * A task that returns a result and may throw.
 *
 * @param <V> type of the result
 */
public interface UESCallable<V> {

	/**
	 * May throw any exception, so callers must handle or wrap it.
	 */
	V call() throws Exception;
}
