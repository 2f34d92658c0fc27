package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeGetChildrenList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Get list of children for an entity type, just providing its URI
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getChildrenList", propOrder = {
    "entityType",
    "criteria"
})
public class GetChildrenList {

    // Field order is fixed by propOrder: entityType is always written before criteria in the
    // request.
    protected UESURI entityType;
    // Filtering criteria sent with the request; a null value omits the element and leaves the
    // server to decide the result.
    protected UESEntityTypeGetChildrenList criteria;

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

    /**
     * Gets the value of the criteria property.
     * 
     * @return possible object is
     *         {@link UESEntityTypeGetChildrenList }
     * 
     */
    public UESEntityTypeGetChildrenList getCriteria() {
        return criteria;
    }

    /**
     * Sets the value of the criteria property.
     * 
     * @param value allowed object is
     *            {@link UESEntityTypeGetChildrenList }
     * 
     */
    public void setCriteria(final UESEntityTypeGetChildrenList value) {
        this.criteria = value;
    }

}
