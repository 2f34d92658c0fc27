package cz.quararia.platform.apt.logging;

/** The log level setting.
 */
public enum LogLevel {
	/**
	 * Error log level.
	 */
	ERROR,
	/**
	 * Warning log level shows the warnings and above.
	 */
	WARNING,
	/**
	 * Info log level shows the infos and above.
	 */
	INFO,
	/**
	 * Debug log level shows all message types.
	 */
	DEBUG;
}
