package cz.quararia.platform.uwt.spi;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.uwt.UWTContext;
import cz.quararia.platform.uwt.UWTContextAttribute;
import cz.quararia.platform.uwt.UWTContextAttributeKey;

/**
 * SPI interface for the strategy that provides access to the context object store
 * determined by a given scope reference.
 */
@UESComponent
public interface ScopeProvider {

	/**
	 * Method that provides access to an uwt context attribute from the context object store.
	 * <p>
	 * It is called when an attribute from an uwt context is being retrieved.
	 * The uwt context determines the scope of the call.
	 * 
	 * @param aUWTContext
	 *          uwt context
	 * @param aAttributeKey
	 *          key of the attribute
	 * @return required attribute
	 * @param aScopeRef
	 *          scope reference
	 */
	UWTContextAttribute getAttribute(UWTContext aUWTContext, UWTContextAttributeKey aAttributeKey, String aScopeRef);

	/**
	 * Method that stores an uwt context attribute to the context object store.
	 * <p>
	 * It is called when an attribute from an uwt context is being stored.
	 * The uwt context determines the scope of the call.
	 * 
	 * @param aUWTContext
	 *          uwt context
	 * @param aAttributeKey
	 *          key of the attribute
	 * @param aValue
	 *          value to store
	 * @param aScopeRef
	 *          scope reference
	 */
	void setAttribute(UWTContext aUWTContext, UWTContextAttributeKey aAttributeKey, UWTContextAttribute aValue, String aScopeRef);

}
