/*
 * Component that takes an error page entity type, a message and an exception, and returns a URI.
 */
package cz.quararia.platform.webapp.errorhandling;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface UESErrorHandlingProcessor {

	public UESURI processError(
			UESURI aErrorPageEntityType,
			String aMessage,
			Exception aError);
	
}
