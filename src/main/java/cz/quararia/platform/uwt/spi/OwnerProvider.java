package cz.quararia.platform.uwt.spi;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.uwt.UWTContext;

/**
 * SPI interface for the strategy that provides owner Uri associated with an UC.
 * <p>
 * The owner Uri associated with an UC determines the seperated scope within UWT context objects.
 */
@UESComponent
public interface OwnerProvider {

	/**
	 * Method that resolves the owner Uri associated with an UC.
	 * <p>
	 * It is called within the call of ControllerFactory.createUCController(..) 
	 * and it provides an owner Uri that determines the seperated scope within UWT context objects.
	 * 
	 * @param aUWTContext
	 *          uwt context
	 * @return UESURI of the owner possesing the UC
	 */
	UESURI getOwnerUri(UWTContext aUWTContext);

}
