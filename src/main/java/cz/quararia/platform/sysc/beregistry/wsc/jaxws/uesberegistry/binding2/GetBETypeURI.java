package cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getBETypeURI complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBETypeURI", propOrder = { "object" })
public class GetBETypeURI {

    // The field name object must stay in line with the propOrder and the WebParam name on the
    // interface.
    protected UESURI object;

    /**
     * Gets the value of the object property.
     * 
     * @return possible object is {@link UESURI }
     * 
     */
    public UESURI getObject() {
        return object;
    }

    /**
     * Sets the value of the object property.
     * 
     * @param value
     *            allowed object is {@link UESURI }
     * 
     */
    public void setObject(UESURI value) {
        // The value is stored unchanged and marshalled as the object element.
        this.object = value;
    }

}
