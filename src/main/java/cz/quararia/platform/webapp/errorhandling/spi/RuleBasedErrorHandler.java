/*
 * Resolves an error to a resource address by walking rule lists from the chain provider, where the
 * first matching rule decides: a UESURI, delegation to the system (null), or nesting into the next
 * provider's rules. evalResult hands its value back through a context attribute.
 */
package cz.quararia.platform.webapp.errorhandling.spi;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.List;

/**
 * Implementation of {@link ErrorHandler} based on rules.
 */
@UESComponent
public class RuleBasedErrorHandler implements ErrorHandler {
	
	/**
	 * Name of the application property with the rule set.
	 */
	public static final String RULES_DEF_PROPERTY = "ues.platform.webapp.errorhandling.rule-based-error-handler.rule-set";

	
	@Inject
	private ErrorHandlerRulesChainProvider rulesProvider;
		
	/**
	 * @see cz.quararia.platform.webapp.errorhandling.spi.ErrorHandler#processError(cz.quararia.platform.webapp.errorhandling.spi.ErrorProcessingContext)
	 */
	@Override
	public UESURI processError(ErrorProcessingContext ctx) {
		
		Boolean delegateErrorHandlingToSystem = Boolean.FALSE;
		// A null list means no provider supplied rules, so null is returned.
		return traverseRules(rulesProvider.readNextRules(ctx), ctx, delegateErrorHandlingToSystem);
	}
	
	private UESURI traverseRules(List<ErrorRule> rules, 
								 ErrorProcessingContext ctx,
								 Boolean delegateErrorHandlingToSystem) {
		UESURI result = null;
		if (rules == null) return result;
		for (ErrorRule rule : rules) {
			if (rule.match(ctx)) {
				// This call also stores the nested list or the parsed UESURI in ctx, which the
				// branches below read.
				ErrorHandlerRulesChainProvider.Result resultType = rulesProvider.evalResult(ctx, rule);
				switch (resultType) {
					// An unusable resultUri skips this rule rather than ending the traversal.
					case ERROR: continue;
					case RULES_LIST:
						// A non-empty list ends with a nest rule, so a list without a decisive
						// match falls through to the next provider's rules.
						result = traverseRules(
								(List<ErrorRule>) ctx.getAttribute(ErrorHandlerRulesChainProvider.Result.getResultKey()),
								ctx,
								delegateErrorHandlingToSystem);
						break;
					case UESURI:
						result = (UESURI) ctx.getAttribute(ErrorHandlerRulesChainProvider.Result.getResultKey());
						break;
					case SYSTEM:
						delegateErrorHandlingToSystem = Boolean.TRUE;
						break;
					default: return null;
				}
				// there are nowhere to set delegateErrorHandlingToSystem.
				// in case of true, result will be null.
				if (delegateErrorHandlingToSystem == Boolean.TRUE) {
					// This returns null from this level only: a caller recursing at RULES_LIST
					// gets null and goes on with its remaining rules.
					return null;
				} else if (result != null) {
					return result;
				}
			}
		}
		return null;
	}
	
	
}
