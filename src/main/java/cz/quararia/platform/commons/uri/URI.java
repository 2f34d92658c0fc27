package cz.quararia.platform.commons.uri;

/**
 * Basic interface of an URI, consisting of a scheme and a scheme specific
 * part.
 */
public interface URI {
	/**
	 * Gets scheme of URI.
	 * <p>
	 * Scheme is typically a prefix by which the addresses of given type can be
	 * identified, e.g. http, https, mailto or ftp.
	 */
	public String getScheme();
	
	/**
	 * Gets schemeSpecificPart of URI.
	 */
	public String getSchemeSpecificPart();
}
