package cz.quararia.platform.concurrent.internal;

import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Default implementation of OwnerIdProvider.
 * The owner ID is the PID of the current process, stored as a process parameter on first use.
 * 
 */
@UESComponent
public class OwnerIdProviderImpl implements OwnerIdProvider {

	private static final String LOCK_OWNER_ID = "ues.platform.concurrent.lock-owner-id";

	public String getOwnerId() {
		UESProcessManager procMng = UESComponentFactory.getComponent(UESProcessManager.class);
		// The ID is cached as a process parameter. Later calls in the same process return the
		// first value even if the PID lookup would differ.
		String ownerId = procMng.getParameter(LOCK_OWNER_ID, String.class);
		if (ownerId == null) {
			ownerId = procMng.getPID().toString();
			procMng.setParameter(LOCK_OWNER_ID, ownerId);
		}
		return ownerId;
	}

}
