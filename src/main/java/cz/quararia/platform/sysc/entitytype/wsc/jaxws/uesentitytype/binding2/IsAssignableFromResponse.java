package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for isAssignableFromResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isAssignableFromResponse", propOrder = { "_return" })
public class IsAssignableFromResponse {

    // Java forbids return as a name, so the field is _return and the XML element is still
    // "return". Missing gives false.
    @XmlElement(name = "return")
    protected boolean _return;

    /**
     * Gets the value of the return property.
     * 
     */
    public boolean isReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     */
    public void setReturn(final boolean value) {
        this._return = value;
    }

}
