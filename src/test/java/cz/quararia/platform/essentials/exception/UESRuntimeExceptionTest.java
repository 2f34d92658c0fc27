/*
 * Checks that a coded runtime exception keeps its code, and that the code points back to the
 * exception class. The message must have {0} and {1} filled from the arguments, getMessage must
 * start with the code, and the first Message must keep the raw pattern.
 */
package cz.quararia.platform.essentials.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.quararia.platform.container.UESComponentFactoryRTException;
import cz.quararia.platform.essentials.message.Message;

import org.junit.Test;

public class UESRuntimeExceptionTest {

	@Test
	public void codedExceptionCarriesCodeAndFormattedMessage() {
		UESComponentFactoryRTException ex = new UESComponentFactoryRTException(
				UESComponentFactoryRTException.E05100.M06, "Component {0} of {1} not found.", "cache", 2);

		assertEquals(UESComponentFactoryRTException.E05100.M06, ex.getErrorCode());
		assertEquals(UESComponentFactoryRTException.class, ex.getErrorCode().getExceptionClass());
		assertEquals("Component cache of 2 not found.", ex.getSimpleMessage());
		// getMessage is the code, a colon, the formatted text, then a bracketed part the test does
		// not pin down.
		assertTrue(ex.getMessage(), ex.getMessage().startsWith("E05100.M06: Component cache of 2 not found. ["));

		Message msg = ex.getMessages().get(0);
		assertEquals("Component {0} of {1} not found.", msg.getMessage());
	}
}
