package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Get type URI just providing an entity.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEntityTypeUri", propOrder = {
    "entity"
})
public class GetEntityTypeUri {

    // Entity URI whose type is looked up; the element name entity must match the service parameter
    // name.
    protected UESURI entity;

    /**
     * Gets the value of the entity property.
     * 
     * @return possible object is
     *         {@link UESURI }
     * 
     */
    public UESURI getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value allowed object is
     *            {@link UESURI }
     * 
     */
    public void setEntity(final UESURI value) {
        this.entity = value;
    }

}
