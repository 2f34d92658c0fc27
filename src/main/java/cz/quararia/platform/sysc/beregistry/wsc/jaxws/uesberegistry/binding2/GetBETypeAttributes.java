package cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getBETypeAttributes complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBETypeAttributes", propOrder = { "beType" })
public class GetBETypeAttributes {

    // This field holds the type URI sent in the request. When it is null, the element is left out
    // of the request.
    protected UESURI beType;

    /**
     * Gets the value of the beType property.
     * 
     * @return possible object is {@link UESURI }
     * 
     */
    public UESURI getBeType() {
        return beType;
    }

    /**
     * Sets the value of the beType property.
     * 
     * @param value
     *            allowed object is {@link UESURI }
     * 
     */
    public void setBeType(UESURI value) {
        // The value is only stored here. It is not checked before it is sent.
        this.beType = value;
    }

}
