/*
 * Tests validators. A failing check throws the exception class bound to the given code, with the
 * message formatted from its arguments. A code whose exception cannot be built gives
 * ValidationRTException E05206.M00, which carries the original code as its second message.
 * GroupValidator gathers every failing check into one exception.
 */
package cz.quararia.platform.commons.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cz.quararia.platform.command.exception.UESCommandValidationRTException;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

import org.junit.Test;

public class GroupValidatorTest {

	@Test
	public void emptyInputFailsWithTheGivenCode() {
		try {
			TextInputValidator.checkNotEmpty("").validate(UESCommandValidationRTException.E05R02.M01, "Name {0} is empty.", "customer");
			fail();
		} catch (UESCommandValidationRTException e) {
			assertEquals(UESCommandValidationRTException.E05R02.M01, e.getErrorCode());
			// The customer argument fills {0} in the simple message.
			assertEquals("Name customer is empty.", e.getSimpleMessage());
		}
		// a code whose exception cannot be made still reports the failure
		try {
			TextInputValidator.checkNotEmpty(null).validate(UESRuntimeException.E05100.MNA, "Name {0} is empty.", "customer");
			fail();
		} catch (ValidationRTException e) {
			assertEquals(ValidationRTException.E05206.M00, e.getErrorCode());
			assertEquals(UESRuntimeException.E05100.MNA, e.getMessages().get(1).getCode());
		}
	}

	@Test
	public void groupGathersEachFailureIntoOneException() {
		GroupValidator group = GroupValidator.getInstance();
		group.add(TextInputValidator.checkNotEmpty(""));
		group.add(TextInputValidator.checkNumber("-12,5"));
		group.add(TextInputValidator.checkNumber("5."));
		group.add(RegexValidator.checkRegex("AB-1", "[A-Z]+"));
		try {
			// Three of the four checks are expected to fail, giving one message per failure, and
			// the second message comes from a number check.
			group.validate(UESCommandValidationRTException.class);
			fail();
		} catch (UESCommandValidationRTException e) {
			assertEquals(3, e.getMessages().size());
			assertEquals(TextInputValidator.CHECK_NUMBER_MESSAGE, e.getMessages().get(1).getMessage());
		}
	}
}
