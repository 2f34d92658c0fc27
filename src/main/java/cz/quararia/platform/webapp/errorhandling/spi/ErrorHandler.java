package cz.quararia.platform.webapp.errorhandling.spi;

import cz.quararia.platform.commons.uri.UESURI;

/**
 * Interface for the error handler. Handler would be code behind the ues-err:system, in case that the result of the traversal rules will return {@link cz.quararia.platform.webapp.errorhandling.spi.ErrorHandlerRulesChainProvider.Result#SYSTEM}.
 * 
 */
public interface ErrorHandler {

	/**
	 * Evaluate rules and return a resource address. 
	 * The evaluation is based on configured rules and context.
	 * @param ctx a processing context
	 * @return a resource address
	 */
	public UESURI processError(ErrorProcessingContext ctx);
}
