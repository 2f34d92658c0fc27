/*
 * JAXB response wrapper for getProcessResult; the runtime unmarshals the reply here and returns
 * the UESProcessResult value as the interface method's result.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2;

import cz.quararia.platform.process.dto.UESProcessResult;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getProcessResultResponse", propOrder = {
    "_return"
})
public class GetProcessResultResponse {

    // Maps to the element return, a Java keyword that cannot be a field name, so the field is
    // prefixed with an underscore.
    @XmlElement(name = "return")
    protected UESProcessResult _return;

    /**
     * @return
     *     possible object is
     *     {@link UESProcessResult }
     *     
     */
    public UESProcessResult getReturn() {
        return _return;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link UESProcessResult }
     *     
     */
    public void setReturn(UESProcessResult value) {
        this._return = value;
    }

}
