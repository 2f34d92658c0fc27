/*
 * Severity of an application log message: informational or error.
 */
package cz.quararia.platform.appl;

public enum UESMessageType {
	INFO,ERROR
}
