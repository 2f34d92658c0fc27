/*
 * Checks how AccessTokenHelper.buildUrl appends the ues.psat token parameter and which codes it
 * raises.
 */
package cz.quararia.platform.security.authn.webtoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class AccessTokenHelperTest {

	@Test
	public void appendsTokenParameterToUrl() {
		assertEquals("/orders?ues.psat=T1", AccessTokenHelper.buildUrl("/orders", "T1"));
		// An existing query is extended with &, and a bare trailing ? takes the parameter without
		// a separator.
		assertEquals("/orders?id=7&ues.psat=T1", AccessTokenHelper.buildUrl("/orders?id=7", "T1"));
		assertEquals("/orders?ues.psat=T1", AccessTokenHelper.buildUrl("/orders?", "T1"));
	}

	@Test
	public void refusesMissingArgumentsAndSecondToken() {
		// Each row holds the URL, the token and the expected code: a null URL gives M02, and a URL
		// already carrying ues.psat gives M03.
		for (Object[] call : new Object[][] { { null, "T1", AccessTokenRTException.E05410.M02 },
				{ "/orders?ues.psat=T0", "T1", AccessTokenRTException.E05410.M03 } }) {
			try {
				AccessTokenHelper.buildUrl((String) call[0], (String) call[1]);
				fail();
			} catch (AccessTokenRTException e) {
				assertEquals(call[2], e.getErrorCode());
			}
		}
	}
}
