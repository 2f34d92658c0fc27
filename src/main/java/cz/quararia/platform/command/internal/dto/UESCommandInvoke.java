package cz.quararia.platform.command.internal.dto;

/**
 * Input of a command invocation on a local component.
 */
public class UESCommandInvoke {

}
