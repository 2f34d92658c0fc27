package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2;

import cz.quararia.platform.commons.lang.UESResultList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of entity type children.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getChildrenListResponse", propOrder = {
    "_return"
})
public class GetChildrenListResponse {

    // The Java field cannot be called return, so the element name is mapped here explicitly.
    @XmlElement(name = "return")
    protected UESResultList _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link UESResultList }
     * 
     */
    public UESResultList getReturn() {
        // Null if the server sent no return element rather than an empty list.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link UESResultList }
     * 
     */
    public void setReturn(final UESResultList value) {
        this._return = value;
    }

}
