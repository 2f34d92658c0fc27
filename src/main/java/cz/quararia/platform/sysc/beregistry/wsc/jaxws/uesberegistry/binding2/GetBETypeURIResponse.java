package cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getBETypeURIResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBETypeURIResponse", propOrder = { "_return" })
public class GetBETypeURIResponse {

    // The XML element is named return, but the field takes an underscore because return is a Java
    // keyword.
    @XmlElement(name = "return")
    protected UESURI _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link UESURI }
     * 
     */
    public UESURI getReturn() {
        // This returns null when the provider sent no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *            allowed object is {@link UESURI }
     * 
     */
    public void setReturn(UESURI value) {
        this._return = value;
    }

}
