package cz.quararia.platform.territory;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Registered as a container component, so callers look it up from the container instead of
 * creating it.
 */
@UESComponent
public interface UESTerritoryService {

	/** Returns the current execution territory */
	public UESURI getCurrentTerritory();

	/**
     * Executes {@code callable} in a given {@code territory}.
     * 
     * @param territory territory in which {@code callable} is executed.
     * @param callable code to execute
     * @return a return value of {@code callable.call}
     */
	public <V> V executeInTerritory(final UESURI territory, final cz.quararia.platform.commons.lang.UESCallable<V> callable);
}
