/*
 * JAXB response wrapper for getProcessAttributes; the runtime unmarshals the reply into it and
 * hands back the single UESProcessAttributes value as the interface method's result.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2;

import cz.quararia.platform.process.dto.UESProcessAttributes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getProcessAttributesResponse", propOrder = {
    "_return"
})
public class GetProcessAttributesResponse {

    // Mapped to an element named return, which Java cannot use as a field name, hence the
    // underscore.
    @XmlElement(name = "return")
    protected UESProcessAttributes _return;

    /**
     * @return
     *     possible object is
     *     {@link UESProcessAttributes }
     *     
     */
    public UESProcessAttributes getReturn() {
        return _return;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link UESProcessAttributes }
     *     
     */
    public void setReturn(UESProcessAttributes value) {
        this._return = value;
    }

}
