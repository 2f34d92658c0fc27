package cz.quararia.platform.security.uutoken;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Rozhraní poskytovatele logovacích informací o tokenu.
 */
@UESComponent
public interface TokenLimiter {

	/**
	 * Returns a form of the token fit for writing to logs.
	 */
	public String getLoggableToken(String token);
}
