package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Get attributes of any entity type, just providing an URI that references the
 * entity.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAttributes", propOrder = {
    "entityType"
})
public class GetAttributes {

    // Field access means JAXB reads this field directly; a null value leaves the element out of
    // the request.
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
