package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Check if entity is instance of some entity type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isInstanceOf", propOrder = {
    "testedEntity",
    "testedEntityType"
})
public class IsInstanceOf {

    // The entity URI tested; propOrder writes it before testedEntityType.
    protected UESURI testedEntity;
    // The type the entity is checked against; swapping the two fields changes what the service
    // checks.
    protected UESURI testedEntityType;

    /**
     * Gets the value of the testedEntity property.
     * 
     * @return possible object is
     *         {@link UESURI }
     *     
     */
    public UESURI getTestedEntity() {
        return testedEntity;
    }

    /**
     * Sets the value of the testedEntity property.
     * 
     * @param value allowed object is
     *            {@link UESURI }
     *     
     */
    public void setTestedEntity(final UESURI value) {
        // Setting this to null omits the element from the request.
        this.testedEntity = value;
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
