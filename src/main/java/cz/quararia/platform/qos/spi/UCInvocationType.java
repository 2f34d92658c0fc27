/*
 * Enumeration of three invocation types: CMD_REMOTE, CMD_LOCAL and UI.
 */
package cz.quararia.platform.qos.spi;

public enum UCInvocationType {
    CMD_REMOTE,
    CMD_LOCAL,
    UI
}
