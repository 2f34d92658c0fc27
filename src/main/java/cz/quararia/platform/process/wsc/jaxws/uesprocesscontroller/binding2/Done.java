package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.UESProcessEvent;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for done complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "done", propOrder = { "processUri", "exitState", "processEvent" })
public class Done {

	// Shares its field set and order with Release, so a schema change to one usually applies to
	// both.
	protected UESURI processUri;
	// Stays null until set, and a null exitState is left out of the element.
	protected UESProcessState exitState;
	protected UESProcessEvent processEvent;

	/**
	 * Gets the value of the processUri property.
	 * 
	 * @return possible object is {@link UESURI }
	 * 
	 */
	public UESURI getProcessUri() {
		return processUri;
	}

	/**
	 * Sets the value of the processUri property.
	 * 
	 * @param value
	 *            allowed object is {@link UESURI }
	 * 
	 */
	public void setProcessUri(UESURI value) {
		this.processUri = value;
	}

	/**
	 * Gets the value of the exitState property.
	 * 
	 * @return possible object is {@link UESProcessState }
	 * 
	 */
	public UESProcessState getExitState() {
		return exitState;
	}

	/**
	 * Sets the value of the exitState property.
	 * 
	 * @param value
	 *            allowed object is {@link UESProcessState }
	 * 
	 */
	public void setExitState(UESProcessState value) {
		this.exitState = value;
	}

	/**
	 * Gets the value of the processEvent property.
	 * 
	 * @return possible object is {@link UESProcessEvent }
	 * 
	 */
	public UESProcessEvent getProcessEvent() {
		return processEvent;
	}

	/**
	 * Sets the value of the processEvent property.
	 * 
	 * @param value
	 *            allowed object is {@link UESProcessEvent }
	 * 
	 */
	public void setProcessEvent(UESProcessEvent value) {
		this.processEvent = value;
	}

}
