package cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2;

import cz.quararia.platform.sysc.beregistry.dto.UESBEType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getBETypeAttributesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBETypeAttributesResponse", propOrder = { "_return" })
public class GetBETypeAttributesResponse {

    // The field is named _return because return is a Java keyword. The annotation maps it back to
    // the element name return.
    @XmlElement(name = "return")
    protected UESBEType _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link UESBEType }
     * 
     */
    public UESBEType getReturn() {
        // This returns null when the response carried no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *            allowed object is {@link UESBEType }
     * 
     */
    public void setReturn(UESBEType value) {
        this._return = value;
    }

}
