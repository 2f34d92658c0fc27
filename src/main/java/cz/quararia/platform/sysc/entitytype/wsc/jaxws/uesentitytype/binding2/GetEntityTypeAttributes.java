package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Get attributes of any entity type, just providing the type itself.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEntityTypeAttributes", propOrder = {
    "entityType"
})
public class GetEntityTypeAttributes {

    // Field-accessed by JAXB; renaming it changes the element name on the wire unless an
    // XmlElement name is added.
    protected UESURI entityType;

    /**
     * Gets the value of the entityType property.
     * 
     * @return possible object is
     *         {@link UESURI }
     * 
     */
    public UESURI getEntityType() {
        return entityType;
    }

    /**
     * Sets the value of the entityType property.
     * 
     * @param value allowed object is
     *            {@link UESURI }
     * 
     */
    public void setEntityType(final UESURI value) {
        this.entityType = value;
    }

}
