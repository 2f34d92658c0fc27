package cz.quararia.platform.commons.pcb.internal;

/**
 * Identifier of a process; implementations define equality.
 */
public interface PID {

}
