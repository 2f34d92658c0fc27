package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.process.dto.UESMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for allocate complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "allocate", propOrder = { "processUri", "message" })
public class Allocate {

	// Field order on the wire is fixed by propOrder, so a field that is renamed or added must also
	// be listed there or marshalling fails.
	protected UESURI processUri;
	// Left null unless set, and a null field is omitted from the element rather than sent as an
	// empty one.
	protected UESMessage message;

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

}
