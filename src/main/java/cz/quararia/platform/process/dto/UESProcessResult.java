/*
 * Carries the end state of a process, its final event and the events selected by code, bound to
 * XML field by field.
 */
package cz.quararia.platform.process.dto;

import cz.quararia.platform.container.annotations.XMLBindable;
import cz.quararia.platform.process.UESProcessState;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Result of a process: its state, the event it ended with and its events of the asked codes.
 */
@XMLBindable
@XmlAccessorType(XmlAccessType.FIELD)
public class UESProcessResult {

	private UESProcessState state;

	private UESProcessEvent finalEvent;

	/**
	 * Starts empty so an object JAXB builds through the no-argument constructor has a list to
	 * fill.
	 */
	private List<UESProcessEvent> events = new ArrayList<UESProcessEvent>();

	protected UESProcessResult() {
	}

	public UESProcessResult(UESProcessState aState, UESProcessEvent aFinalEvent, List<UESProcessEvent> aEvents) {
		state = aState;
		finalEvent = aFinalEvent;
		// The given list is kept, not copied, and may be null; getEvents returns that same list.
		events = aEvents;
	}

	public UESProcessState getState() {
		return state;
	}

	public UESProcessEvent getFinalEvent() {
		return finalEvent;
	}

	public List<UESProcessEvent> getEvents() {
		return events;
	}
}
