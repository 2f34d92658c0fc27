package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.process.dto.UESMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for start complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "start", propOrder = { "processUri", "message", "totalWorkUnits" })
public class Start {

	// Written in propOrder sequence after the reference fields.
	protected UESURI processUri;
	protected UESMessage message;
	// A primitive int, so totalWorkUnits is always written and defaults to 0 when never set. It
	// cannot be absent the way the reference fields can.
	protected int totalWorkUnits;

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
	 * Gets the value of the message property.
	 * 
	 * @return possible object is {@link UESMessage }
	 * 
	 */
	public UESMessage getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value
	 *            allowed object is {@link UESMessage }
	 * 
	 */
	public void setMessage(UESMessage value) {
		this.message = value;
	}

	/**
	 * Gets the value of the totalWorkUnits property.
	 * 
	 */
	public int getTotalWorkUnits() {
		return totalWorkUnits;
	}

	/**
	 * Sets the value of the totalWorkUnits property.
	 * 
	 */
	public void setTotalWorkUnits(int value) {
		this.totalWorkUnits = value;
	}

}
