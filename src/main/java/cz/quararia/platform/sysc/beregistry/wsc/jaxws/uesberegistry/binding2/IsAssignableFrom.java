package cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for isAssignableFrom complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isAssignableFrom", propOrder = { "mainBEType", "testedBEType" })
public class IsAssignableFrom {

    // Field order follows the propOrder: mainBEType is serialised first. Reordering the propOrder
    // changes the wire format.
    protected UESURI mainBEType;
    // This is the second element of the request. It matches the second interface parameter of
    // isAssignableFrom.
    protected UESURI testedBEType;

    /**
     * Gets the value of the mainBEType property.
     * 
     * @return possible object is {@link UESURI }
     * 
     */
    public UESURI getMainBEType() {
        return mainBEType;
    }

    /**
     * Sets the value of the mainBEType property.
     * 
     * @param value
     *            allowed object is {@link UESURI }
     * 
     */
    public void setMainBEType(UESURI value) {
        this.mainBEType = value;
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
