package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setContextParameter complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setContextParameter", propOrder = { "processUri", "name", "value" })
public class SetContextParameter {

	// With field access JAXB binds these fields directly. Renaming one requires the same change in
	// propOrder, which fixes the element order.
	protected UESURI processUri;
	protected String name;
	protected String value;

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
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		this.value = value;
	}

}
