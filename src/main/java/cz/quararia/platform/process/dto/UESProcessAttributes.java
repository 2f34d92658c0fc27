/*
 * Carries one process's URI, parent, use case, main entity and state as a read-only value, bound
 * to XML field by field.
 */
package cz.quararia.platform.process.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;
import cz.quararia.platform.process.UESProcessState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Attributes of a process: its URI, parent, use case, main entity and state.
 */
@XMLBindable
@XmlAccessorType(XmlAccessType.FIELD)
public class UESProcessAttributes {

	private UESURI processUri;

	private UESURI parentProcessUri;

	private UESURI useCaseUri;

	private UESURI mainEntityUri;

	private UESProcessState state;

	/**
	 * JAXB needs a no-argument constructor to create the object before filling its fields, and
	 * with field access it needs no setters.
	 */
	protected UESProcessAttributes() {
	}

	/**
	 * Values are stored as given; none is checked for null.
	 */
	public UESProcessAttributes(UESURI aProcessUri, UESURI aParentProcessUri, UESURI aUseCaseUri, UESURI aMainEntityUri,
			UESProcessState aState) {
		processUri = aProcessUri;
		parentProcessUri = aParentProcessUri;
		useCaseUri = aUseCaseUri;
		mainEntityUri = aMainEntityUri;
		state = aState;
	}

	public UESURI getProcessUri() {
		return processUri;
	}

	public UESURI getParentProcessUri() {
		return parentProcessUri;
	}

	public UESURI getUseCaseUri() {
		return useCaseUri;
	}

	public UESURI getMainEntityUri() {
		return mainEntityUri;
	}

	public UESProcessState getState() {
		return state;
	}
}
