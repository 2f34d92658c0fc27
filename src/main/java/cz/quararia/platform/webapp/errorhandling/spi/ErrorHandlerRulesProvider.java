package cz.quararia.platform.webapp.errorhandling.spi;

import cz.quararia.platform.container.annotations.UESComponent;

import java.util.List;

/**
 * This chain provider interface as an strategy that controls the process of 
 * reading a rules for chain
 */
@UESComponent
public interface ErrorHandlerRulesProvider {
	
	/**
	 * Read rules from implemented source.
	 * @param context a processing context
	 * @return a read rules or <code>null</code>
	 * @throws RuntimeException
	 */
	public List<ErrorRule> readNextRules(ErrorProcessingContext context);
	
}
