package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Entity type URI.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEntityTypeUriResponse", propOrder = {
    "_return"
})
public class GetEntityTypeUriResponse {

    // The XML element is return; the leading underscore only avoids the Java keyword.
    @XmlElement(name = "return")
    protected UESURI _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is
     *         {@link UESURI }
     * 
     */
    public UESURI getReturn() {
        // Null if the service returned no type URI.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is
     *            {@link UESURI }
     * 
     */
    public void setReturn(final UESURI value) {
        this._return = value;
    }

}
