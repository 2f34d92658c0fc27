package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2;

import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeAttributes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Details of certain entity type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEntityTypeAttributesResponse", propOrder = {
    "_return"
})
public class GetEntityTypeAttributesResponse {

    // Mapped to the element return, since that name cannot be a Java identifier.
    @XmlElement(name = "return")
    protected UESEntityTypeAttributes _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link UESEntityTypeAttributes }
     * 
     */
    public UESEntityTypeAttributes getReturn() {
        // Null when the response has no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is {@link UESEntityTypeAttributes }
     * 
     */
    public void setReturn(final UESEntityTypeAttributes value) {
        this._return = value;
    }

}
