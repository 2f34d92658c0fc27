package cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for isInstanceOf complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isInstanceOf", propOrder = { "testedObject", "testedBEType" })
public class IsInstanceOf {

    // The testedObject element comes first, as the propOrder declares. The interface relies on
    // this position.
    protected UESURI testedObject;
    // This is the second element of the request. It matches the second interface parameter of
    // isInstanceOf.
    protected UESURI testedBEType;

    /**
     * Gets the value of the testedObject property.
     * 
     * @return possible object is {@link UESURI }
     * 
     */
    public UESURI getTestedObject() {
        return testedObject;
    }

    /**
     * Sets the value of the testedObject property.
     * 
     * @param value
     *            allowed object is {@link UESURI }
     * 
     */
    public void setTestedObject(UESURI value) {
        this.testedObject = value;
    }

    /**
     * Gets the value of the testedBEType property.
     * 
     * @return possible object is {@link UESURI }
     * 
     */
    public UESURI getTestedBEType() {
        return testedBEType;
    }

    /**
     * Sets the value of the testedBEType property.
     * 
     * @param value
     *            allowed object is {@link UESURI }
     * 
     */
    public void setTestedBEType(UESURI value) {
        // The value is stored as given. When it is null, the element is left out of the request.
        this.testedBEType = value;
    }

}
