package cz.quararia.platform.webapp.errorhandling.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.qos.QoSLimitExceededRTException;
import cz.quararia.platform.webcmd.RequestSizeExceecedRTException;

import java.util.Collections;

import org.junit.Test;

public class RuleBasedErrorHandlerTest {

	/**
	 * The single "order" entry is what the catch-all rule of TestErrorRulesProvider matches on.
	 */
	private static ErrorProcessingContext context(String aUseCase, Exception aError) {
		return new ErrorProcessingContext(null, Collections.singletonList("order"), aUseCase, aError);
	}

	@Test
	public void ruleChoosesErrorPage() {
		ErrorHandler handler = UESComponentFactory.getComponent(RuleBasedErrorHandler.class);
		// "ues-err:system" leaves the error to the system: no page
		assertNull(handler.processError(context("UC-ORDER-1",
				new RequestSizeExceecedRTException(RequestSizeExceecedRTException.E05I06.M00, "too large"))));

		// M01 is the code that the nested rule ".*:M01" matches.
		QoSLimitExceededRTException limit = new QoSLimitExceededRTException(QoSLimitExceededRTException.E05C01.M01, "limit");
		// a nested rule list is asked for and its rule wins
		assertEquals("ues:portal:too-many-requests", handler.processError(context("UC-ORDER-1", limit)).toString());
		// the nest rule does not apply to this use case; the rule with a broken result is skipped
		assertEquals("ues:portal:error-page", handler.processError(context("UC-OTHER", limit)).toString());
		// A java.lang exception matches the "broken" rule, whose result has no scheme, so the
		// catch-all rule decides.
		assertEquals("ues:portal:error-page", handler.processError(context("UC-OTHER", new IllegalStateException())).toString());
	}
}
