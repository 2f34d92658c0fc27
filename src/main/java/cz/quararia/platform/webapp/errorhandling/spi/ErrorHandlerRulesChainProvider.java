package cz.quararia.platform.webapp.errorhandling.spi;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.core.annotation.AnnotationAwareOrderComparator;
import org.springframework.core.annotation.Order;

/**
 * This class represent a strategy that controls the process of 
 * reading a rules from the sources. The implementation could contain any business logic, security controls, etc.
 *    
 */
@UESComponent
public class ErrorHandlerRulesChainProvider {
	
	private UESLogger log;
	
	private static final String RESULT_KEY = "rulesChainProvider.ResultKey";
	/**
	 * Context key of the current provider instance.
	 */
	private static final String LAST_RULES_PROVIDER_KEY = "rulesChainProvider.LastRulesProvider";
		
	/**
	 * Separator of the scheme and the command in a result uri.
	 */
	public static final String COLON = ":";
	public static final String UES_ERROR_SHEME = "ues-err";
	public static final String UES_ERROR_NEST = "nest";
	public static final String UES_ERROR_SYSTEM = "system";
	
	/**
	 * A shared rule appended to every non-empty rule list; its "ues-err:nest" result makes
	 * traversal ask the chain for further rules.
	 */
	private static final ErrorRule nestRule = new ErrorRule();
	
	static {
		nestRule.setResultUri(UES_ERROR_SHEME + COLON + UES_ERROR_NEST);
	}
	
	/**
	 * Possible results of evaluation of result uri.
	 */
	public enum Result {
		/**
		 * Result is a list of nested rules.
		 */
	    RULES_LIST,
		/**
		 * Action should be taken by {@link ErrorHandler#processError(ErrorProcessingContext)}.
		 */
	    SYSTEM, 
		/**
		 * Result is an URI of resource.
		 */
	    UESURI,
		/**
		 * Unexpected result.
		 */
	    ERROR; 
	    
	    /**
	     * Key that will identify result in the context.
	     */
	    public static String getResultKey() {
	    	return RESULT_KEY;
	    }
	}
	
	/**
	 * This list contains all instances of rules providers present in the application,
	 * ordered by spring {@link Order}.
	 */
	@Inject(optional=true)
	private List<ErrorHandlerRulesProvider> rulesProviders;	
		
	
	/**
	 * Call every time after creating of new instance. Apply correct order of providers.
	 */
	@PostConstruct
	protected void init() {
		// With no injected providers the list is created here so later indexing never sees null.
		if (this.rulesProviders == null) {
			rulesProviders = new ArrayList<ErrorHandlerRulesProvider>();
		}
		if (rulesProviders.isEmpty()) {
			// The fallback provider keeps the list non-empty, so get(0) in nextRulesProvider
			// cannot fail; it returns null, ending the chain.
			rulesProviders.add(new FooErrorHandlerRulesProvider());
		}
		// Providers are sorted by their Order annotation, which fixes the order in which they are
		// asked for rules.
		Collections.sort(rulesProviders, new AnnotationAwareOrderComparator());
	}	
	
	
	/**
	 * Evaluate property resultUri in ErrorRule.
	 * @param ctx context
	 * @param rule rule
	 * @return result of evaluation
	 */
	public Result evalResult(ErrorProcessingContext ctx, ErrorRule rule) {
		
		// nested rules evaluation
		// in case of nested rules, put them into context and return.
		String uesUri = rule.getResultUri();
		if (uesUri == null || uesUri.isEmpty()) {
			log.info("Unable to evaluate rule.resultUri, because is empty or null. Entity UESURI is: {0}. Rule code: {1}",
					ctx.getEntityUri(), rule.getCode());
			return Result.ERROR;
		}
		
		// Splits on every colon; only the first two parts are used, so "ues-err:nest:x" still
		// reads as nest.
		String[] uesUriArray = uesUri.split(COLON);
		if (uesUriArray.length < 2) {
			log.info("Unable to evaluate rule.resultUri {0}. " +
					 " Entity UESURI is: {1}.  Rule code: {2}",
					 uesUri, ctx.getEntityUri(), rule.getCode());
			return Result.ERROR;
		}		
		// Scheme and command are matched case-insensitively after trimming.
		String scheme = uesUriArray[0].trim().toLowerCase();
		if (scheme.equals(UES_ERROR_SHEME)) {
			// ues-err:nest
			// ues-err:system
			String command = uesUriArray[1].trim().toLowerCase();
			if (command.equals(UES_ERROR_NEST)) {
				// Fetching the next rules happens here, so each nest result moves the provider
				// chain on by at least one step.
				ctx.setAttribute(RESULT_KEY, readNextRules(ctx));
				return Result.RULES_LIST;
			} else if (command.equals(UES_ERROR_SYSTEM)) {
				return Result.SYSTEM;
			} else {
				log.info("Unable to evaluate rule.resultUri {0}. " + "Entity UESURI is: {1}. Rule code: {2}",
						uesUri, ctx.getEntityUri(), rule.getCode());
				return Result.ERROR;
			}
		} else {
			// Any other scheme is taken as a resource address; a parse failure gives ERROR instead
			// of an exception.
			try {
				ctx.setAttribute(RESULT_KEY, UESURI.parseURI(uesUri));
			} catch (RuntimeException e) {
				log.info("Unable to parse UESURI {0} from rule.resultUri. " + "Entity UESURI is: {1}. " + 
						 "Detected exception {2}. Rule code: {3}",
						 uesUri, ctx.getEntityUri(), e, rule.getCode());
				return Result.ERROR;

			}
			return Result.UESURI;
		}

	}
		
	/**
	 * Method call all rules providers until some provider  return  list.
	 * 
	 * @param ctx a processing context
	 * @return a read rules or <code>null</code>
	 */
	public List<ErrorRule> readNextRules(ErrorProcessingContext ctx) {
		List<ErrorRule> result = null;
		ErrorHandlerRulesProvider lastProvider = 
				(ErrorHandlerRulesProvider) ctx.getAttribute(LAST_RULES_PROVIDER_KEY);
		// The current provider is asked again first, so one provider may supply several rule lists
		// before the chain moves on.
		if (lastProvider != null) {
			result = lastProvider.readNextRules(ctx);
		}
		
		// A null list means the provider is exhausted; an empty list stops the loop and is
		// returned without the nest rule.
		while(result == null) {
			lastProvider = nextRulesProvider(ctx);
			if (lastProvider == null) {
				// there are no more providers
				return null;
			}
			result = lastProvider.readNextRules(ctx);
		}
		
		if (result != null && !result.isEmpty()) {
			// Copies the list before appending, so the provider's own list is never changed.
			result = new ArrayList<ErrorRule>(result);
			result.add(nestRule);
		}	
		
		return result;
	}
	
	
	/**
	 * Method will return next rule's provider in chain of providers.
	 * @param ctx context 
	 * @return next rules provider or <code>null</code>
	 */
	private ErrorHandlerRulesProvider nextRulesProvider(ErrorProcessingContext ctx) {
		ErrorHandlerRulesProvider result = null;
		
		ErrorHandlerRulesProvider lastProvider = 
				(ErrorHandlerRulesProvider) ctx.getAttribute(LAST_RULES_PROVIDER_KEY);
		
		if (lastProvider == null) {
			result = rulesProviders.get(0);
		} else {
			// The provider found by indexOf is compared with equals; the last provider ends the
			// chain with null.
			int idx = rulesProviders.indexOf(lastProvider);
			if (idx < rulesProviders.size() - 1) {
				result = rulesProviders.get(idx + 1);
			} else {
				return null;
			}
		}		
		
		// The chosen provider is stored in the context, so progress along the chain is kept per
		// context.
		ctx.setAttribute(LAST_RULES_PROVIDER_KEY, result);
		return result;
	}
	
	
	/**
	 * Fallback rules provider, used when no providers are configured. It supplies no rules.
	 */
	@Order(0)
	private class FooErrorHandlerRulesProvider implements ErrorHandlerRulesProvider {
		@Override
		public List<ErrorRule> readNextRules(ErrorProcessingContext ctx) {
			return null;
		}
	}
}
