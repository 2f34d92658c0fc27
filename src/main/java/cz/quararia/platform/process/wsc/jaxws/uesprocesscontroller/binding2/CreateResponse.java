package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createResponse", propOrder = { "_return" })
public class CreateResponse {

	// The field carries a leading underscore because return is a Java keyword, and the annotation
	// maps it back to the XML element name return.
	@XmlElement(name = "return")
	protected UESURI _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link UESURI }
	 * 
	 */
	public UESURI getReturn() {
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link UESURI }
	 * 
	 */
	public void setReturn(UESURI value) {
		this._return = value;
	}
}
