package cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.binding1;

import cz.quararia.platform.sysinfo.dto.SystemMetadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSystemInfoResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSystemInfoResponse", propOrder = {
    "_return"
})
public class GetSystemInfoResponse {

    // Mapped to the element "return", which is a Java keyword and so cannot be a field name.
    @XmlElement(name = "return")
    protected SystemMetadata _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SystemMetadata }
     *     
     */
    public SystemMetadata getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SystemMetadata }
     *     
     */
    public void setReturn(SystemMetadata value) {
        // Null leaves the return element out of the response.
        this._return = value;
    }

}
