/*
 * Returns a territory principal as a URI in three forms: with no argument, with a secured flag, or
 * from a preferred principal.
 */
package cz.quararia.platform.security.session;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface UESSession {
	
	public UESURI getTerritoryPrincipal() throws UESSessionRTException;
	
	public UESURI getTerritoryPrincipal(boolean secured) throws UESSessionRTException;
	
	public UESURI getTerritoryPrincipal(UESURI preferedPrincipal) throws UESSessionRTException;

}
