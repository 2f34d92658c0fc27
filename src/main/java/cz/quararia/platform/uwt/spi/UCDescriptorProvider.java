package cz.quararia.platform.uwt.spi;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.uwt.UCDescriptor;
import cz.quararia.platform.uwt.UWTContext;

/**
 * SPI interface for the provider of use case descriptors associated with a given use case view.
 */
@UESComponent
public interface UCDescriptorProvider {

	/**
	 * Resolves a UC descriptor.
	 * 
	 * @param aUWTContext
	 *          uwt context
	 * @return a {@link UCDescriptor} or null
	 */
	UCDescriptor getUCDescriptor(UWTContext aUWTContext);

}
