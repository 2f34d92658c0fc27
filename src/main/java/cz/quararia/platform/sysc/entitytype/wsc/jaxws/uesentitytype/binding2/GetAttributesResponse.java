package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2;

import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeAttributes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Details of certain entity type for a certain item.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAttributesResponse", propOrder = {
    "_return"
})
public class GetAttributesResponse {

    // Named _return because return is a Java keyword; the XML element is still called return.
    @XmlElement(name = "return")
    protected UESEntityTypeAttributes _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link UESEntityTypeAttributes }
     * 
     */
    public UESEntityTypeAttributes getReturn() {
        // Null when the response carried no return element.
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
