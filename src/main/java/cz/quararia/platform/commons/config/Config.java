package cz.quararia.platform.commons.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Configuration properties of the platform: values set here, e.g. from the configuration files
 * that the modules read, else the JVM system properties.
 */
public final class Config {

	/**
	 * Concurrent, so properties may be set and read from several threads; it rejects null keys and
	 * values, so a null name or value throws NullPointerException.
	 */
	private static final Map<String, String> PROPERTIES = new ConcurrentHashMap<String, String>();

	private Config() {
	}

	/**
	 * @return the value set here, else the system property, else null
	 */
	public static String getProperty(String aName) {
		String value = PROPERTIES.get(aName);
		// A value set here shadows a system property of the same name.
		return value != null ? value : System.getProperty(aName);
	}

	/**
	 * @return the value of the property, or aDefault when it has none
	 */
	public static String getProperty(String aName, String aDefault) {
		String value = getProperty(aName);
		return value != null ? value : aDefault;
	}

	public static void setProperty(String aName, String aValue) {
		PROPERTIES.put(aName, aValue);
	}
}
