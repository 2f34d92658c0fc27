package cz.quararia.platform.essentials.message;

/**
 * Marker of a message code; implemented by the error-code enums of the modules.
 */
public interface MessageCode {

}
