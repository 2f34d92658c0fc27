/*
 * Component contract that turns one runtime exception into another and back again through a pair
 * of methods.
 */
package cz.quararia.platform.webservices;

import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface WSHandlerExceptionSerializer {
	public RuntimeException serializeException(RuntimeException aException);
	public RuntimeException deserializeException(RuntimeException aException);
}
