package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.process.dto.UESMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for create complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "create", propOrder = { "useCaseUri", "mainEntityUri", "parentProcessUri", "message" })
public class Create {

	// These four fields are written in the propOrder sequence, and changing either the list or a
	// field name breaks the mapping.
	protected UESURI useCaseUri;
	protected UESURI mainEntityUri;
	// May stay null, and then no parentProcessUri element is written.
	protected UESURI parentProcessUri;
	// Same role as the message field of Allocate and Start, and likewise omitted when null.
	protected UESMessage message;

	/**
	 * Gets the value of the useCaseUri property.
	 * 
	 * @return possible object is {@link UESURI }
	 * 
	 */
	public UESURI getUseCaseUri() {
		return useCaseUri;
	}

	/**
	 * Sets the value of the useCaseUri property.
	 * 
	 * @param value
	 *            allowed object is {@link UESURI }
	 * 
	 */
	public void setUseCaseUri(UESURI value) {
		this.useCaseUri = value;
	}

	/**
	 * Gets the value of the mainEntityUri property.
	 * 
	 * @return possible object is {@link UESURI }
	 * 
	 */
	public UESURI getMainEntityUri() {
		return mainEntityUri;
	}

	/**
	 * Sets the value of the mainEntityUri property.
	 * 
	 * @param value
	 *            allowed object is {@link UESURI }
	 * 
	 */
	public void setMainEntityUri(UESURI value) {
		this.mainEntityUri = value;
	}

	/**
	 * Gets the value of the parentProcessUri property.
	 * 
	 * @return possible object is {@link UESURI }
	 * 
	 */
	public UESURI getParentProcessUri() {
		return parentProcessUri;
	}

	/**
	 * Sets the value of the parentProcessUri property.
	 * 
	 * @param value
	 *            allowed object is {@link UESURI }
	 * 
	 */
	public void setParentProcessUri(UESURI value) {
		this.parentProcessUri = value;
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

}
