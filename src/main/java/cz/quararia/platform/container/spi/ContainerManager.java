package cz.quararia.platform.container.spi;

import java.util.List;

/**
 * Gives access to the containers that the component factory manages.
 */
public interface ContainerManager {

	/**
	 * @return the container providers in the order they are searched
	 */
	List<ContainerProvider> getContainerProviders();
}
