package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.process.dto.UESProcessEvent;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for fireEvent complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fireEvent", propOrder = { "processUri", "processEvent" })
public class FireEvent {

	// Both fields are written in propOrder sequence and are omitted when null.
	protected UESURI processUri;
	// Same event type that ObjectFactory also exposes as the top-level uesProcessEvent element.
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
