package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Check if some entity type is assignable from another entity type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isAssignableFrom", propOrder = {
    "mainEntityType",
    "testedEntityType"
})
public class IsAssignableFrom {

    // The type being checked against; propOrder writes it before testedEntityType.
    protected UESURI mainEntityType;
    // The candidate type; swapping this with mainEntityType reverses the meaning of the check.
    protected UESURI testedEntityType;

    /**
     * Gets the value of the mainEntityType property.
     * 
     * @return possible object is
     *         {@link UESURI }
     *     
     */
    public UESURI getMainEntityType() {
        return mainEntityType;
    }

    /**
     * Sets the value of the mainEntityType property.
     * 
     * @param value allowed object is
     *            {@link UESURI }
     *     
     */
    public void setMainEntityType(final UESURI value) {
        // Setting this to null omits the element from the request.
        this.mainEntityType = value;
    }
    
    /**
     * Gets the value of the testedEntityType property.
     * 
     * @return possible object is
     *         {@link UESURI }
     *     
     */
    public UESURI getTestedEntityType() {
        return testedEntityType;
    }

    /**
     * Sets the value of the testedEntityType property.
     * 
     * @param value allowed object is
     *            {@link UESURI }
     *     
     */
    public void setTestedEntityType(final UESURI value) {
        this.testedEntityType = value;
    }    

}
