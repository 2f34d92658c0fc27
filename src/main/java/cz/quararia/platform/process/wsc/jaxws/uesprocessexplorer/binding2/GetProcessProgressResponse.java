/*
 * JAXB response wrapper for getProcessProgress; the runtime unmarshals the reply into it and
 * returns its UESProcessProgress value as the interface method's result.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2;

import cz.quararia.platform.process.dto.UESProcessProgress;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getProcessProgressResponse", propOrder = {
    "_return"
})
public class GetProcessProgressResponse {

    // The element is named return, a Java keyword that cannot be a field name, so the field
    // carries a leading underscore.
    @XmlElement(name = "return")
    protected UESProcessProgress _return;

    /**
     * @return
     *     possible object is
     *     {@link UESProcessProgress }
     *     
     */
    public UESProcessProgress getReturn() {
        return _return;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link UESProcessProgress }
     *     
     */
    public void setReturn(UESProcessProgress value) {
        this._return = value;
    }

}
