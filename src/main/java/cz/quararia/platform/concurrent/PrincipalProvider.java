package cz.quararia.platform.concurrent;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * A very simple interface for getting a caller of an operation.
 *
 */
@UESComponent
public interface PrincipalProvider {

	/**
	 * Returns the URI of the principal calling the current operation.
	 */
	public String getPrincipalUri();

}
