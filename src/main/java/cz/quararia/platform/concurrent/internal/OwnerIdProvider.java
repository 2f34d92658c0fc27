package cz.quararia.platform.concurrent.internal;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Gives the ID of the lock owner of the current context; {@link cz.quararia.platform.concurrent.UESLock}
 * passes it to the lock manager with each call.
 */
@UESComponent
public interface OwnerIdProvider {

	/**
	 * @return owner ID of the current context
	 */
	String getOwnerId();

}
