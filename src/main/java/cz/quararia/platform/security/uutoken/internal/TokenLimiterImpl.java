package cz.quararia.platform.security.uutoken.internal;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.uutoken.TokenLimiter;

/**
 * Shortens a token for logs to its first characters (at most 10, never more than half of it), so a
 * logged token cannot be used.
 */
@UESComponent
public class TokenLimiterImpl implements TokenLimiter {

	private static final int MAX_VISIBLE = 10;

	@Override
	public String getLoggableToken(String aToken) {
		if (aToken == null) {
			return null;
		}
		// For example, a 30-character token shows 10 characters, a 7-character one 3, and a
		// 1-character one only "...".
		return aToken.substring(0, Math.min(MAX_VISIBLE, aToken.length() / 2)) + "...";
	}
}
