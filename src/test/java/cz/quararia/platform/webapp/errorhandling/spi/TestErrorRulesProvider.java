/*
 * Counts its calls in an attribute of the error context. The first call gives the main rule list,
 * the second the nested list, and any later call gives null.
 */
package cz.quararia.platform.webapp.errorhandling.spi;

import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The caller's rules for RuleBasedErrorHandlerTest: a first list, and a nested one handed out when
 * a rule of the first list says "ues-err:nest".
 */
@UESComponent("test-error-rules")
public class TestErrorRulesProvider implements ErrorHandlerRulesProvider {

	private static final String SERVED = "test.rules-served";

	@Override
	public List<ErrorRule> readNextRules(ErrorProcessingContext aCtx) {
		Integer served = (Integer) aCtx.getAttribute(SERVED);
		// The counter is stored before the branch while served keeps the old value, so null means
		// the first call and 1 means the second.
		aCtx.setAttribute(SERVED, served == null ? 1 : served + 1);
		if (served == null) {
			return Arrays.asList(
					new ErrorRule("system", ".*RequestSizeExceecedRTException:.*", null, null, "ues-err:system"),
					new ErrorRule("nest", ".*QoSLimitExceededRTException:.*", null, "UC-ORDER.*", "ues-err:nest"),
					new ErrorRule("broken", "java\\.lang\\..*", null, null, "no-scheme"),
					new ErrorRule("default", null, "order", null, "ues:portal:error-page"));
		} else if (served == 1) {
			// The pattern ends in ":M01", so it fits the M01 limit error that the test raises.
			return Collections.singletonList(new ErrorRule("limit", ".*:M01", null, null, "ues:portal:too-many-requests"));
		}
		return null;
	}
}
