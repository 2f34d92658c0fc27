package cz.quararia.platform.uwt.searchbox.spi;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Provider interface of {@link cz.quararia.platform.uwt.searchbox.UESSuggestProvider} to resolve current user identity.
 */
@UESComponent
public interface IdentityHelper {

	/**
	 * Resolves the user identity.
	 * 
	 * @return FQ unique user id.
	 */
	UESURI getAccessRoleUri();

}
