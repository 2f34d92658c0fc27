/*
 * Component contract that writes a throwable to a string, with or without its stack trace, and
 * rebuilds a throwable of a requested class from such a string.
 */
package cz.quararia.platform.webservices;

import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface WebServiceExceptionSerializer {
	public String serializeException(Throwable aException, boolean aIncludeStackTrace);
	public <T extends Throwable> T deserializeExeption(String aExceptionMessage, Class<T> aExceptionClass);
}
