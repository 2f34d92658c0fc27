/*
 * Named error attribute that holds one value of a few supported types and is marshalled to XML
 * field by field. Each type has its own field, and every typed setter first clears all of them
 * through cleanValues. As a result, at most one field is non-null and getValue returns it.
 * setValue routes any Object to the typed setter that matches it.
 */
package cz.quararia.platform.webcmd;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ueserror-attribute", namespace="urn:ues-ns:ues.platform.essentials.error-attribute")
@XmlAccessorType(XmlAccessType.FIELD)
public class UESErrorAttribute {

	private String name;

	//one typed field per supported value type; only one of them is set at a time
	
	private Boolean booleanValue;
	private Byte byteValue;
	private Integer integerValue;
	private Long longValue;
	private Double doubleValue;
	private String stringValue;
	private Date dateValue;
	
	/**
	 * No-argument constructor needed for JAXB unmarshalling.
	 */
	public UESErrorAttribute() { }
	public UESErrorAttribute(String name, Object value) {
		setName(name);
		setValue(value);
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	//getter / setter for passing around as an Object
	public Object getValue() {
		// Checks the fields in a fixed order. Because the setters keep at most one value, the
		// order matters only when fields are filled directly, as field-access XML unmarshalling
		// does.
		if (booleanValue != null) {
			return booleanValue;
		} else if (byteValue != null) {
			return byteValue;
		} else if (integerValue != null) {
			return integerValue;
		} else if (longValue != null) {
			return longValue;
		} else if (doubleValue != null) {
			return doubleValue;
		} else if (stringValue != null) {
			return stringValue;
		} else if (dateValue != null) {
			return dateValue;
		} else {
			return null;
		}
	}
	/**
	 * A null or an unsupported type calls no setter and so leaves the previous value in place. For
	 * example, setValue with a Float keeps the old value, because Float is not Double.
	 */
	public void setValue(Object obj) {
		if (obj instanceof Boolean) {
			setBooleanValue((Boolean)obj);
		} else if (obj instanceof Byte) {
			setByteValue((Byte)obj);
		} else if (obj instanceof Integer) {
			setIntegerValue((Integer)obj);
		} else if (obj instanceof Long) {
			setLongValue((Long)obj);
		} else if (obj instanceof Double) {
			setDoubleValue((Double)obj);
		} else if (obj instanceof String) {
			setStringValue((String)obj);
		} else if (obj instanceof Date) {
			setDateValue((Date)obj);
		}		
	}

	public Boolean getBooleanValue() {
		return booleanValue;
	}
	public void setBooleanValue(Boolean booleanValue) {
		// Clearing before assigning keeps the one-value rule. Passing null leaves the attribute
		// with no value at all.
		cleanValues();
		this.booleanValue = booleanValue;
	}
	
	public Byte getByteValue() {
		return byteValue;
	}
	public void setByteValue(Byte byteValue) {
		cleanValues();
		this.byteValue = byteValue;
	}
	
	public Integer getIntegerValue() {
		return integerValue;
	}
	public void setIntegerValue(Integer integerValue) {
		cleanValues();
		this.integerValue = integerValue;
	}
	
	public Long getLongValue() {
		return longValue;
	}
	public void setLongValue(Long longValue) {
		cleanValues();
		this.longValue = longValue;
	}
	
	public Double getDoubleValue() {
		return doubleValue;
	}
	public void setDoubleValue(Double doubleValue) {
		cleanValues();
		this.doubleValue = doubleValue;
	}
	
	public String getStringValue() {
		return stringValue;
	}
	public void setStringValue(String stringValue) {
		cleanValues();
		this.stringValue = stringValue;
	}
	
	public Date getDateValue() {
		return dateValue;
	}
	public void setDateValue(Date dateValue) {
		cleanValues();
		this.dateValue = dateValue;
	}
	
	private void cleanValues() {
		this.booleanValue = null;
		this.byteValue = null;
		this.integerValue = null;
		this.longValue = null;
		this.doubleValue = null;
		this.stringValue = null;
		this.dateValue = null;
	}

	@Override
	public String toString() {
		// Prints the value through getValue, so whichever field is set appears whatever its type.
		return "UESErrorAttribute [name=" + name + ", value=" + getValue() + "]";
	}
	
}
