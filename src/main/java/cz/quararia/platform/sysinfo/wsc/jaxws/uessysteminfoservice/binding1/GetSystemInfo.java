package cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.binding1;

import cz.quararia.platform.sysinfo.dto.SystemMetadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSystemInfo complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSystemInfo", propOrder = {
    "clientInfo"
})
public class GetSystemInfo {

    // The field is bound directly, so renaming it changes the XML element name unless an
    // annotation is added.
    protected SystemMetadata clientInfo;

    /**
     * Gets the value of the clientInfo property.
     * 
     * @return
     *     possible object is
     *     {@link SystemMetadata }
     *     
     */
    public SystemMetadata getClientInfo() {
        return clientInfo;
    }

    /**
     * Sets the value of the clientInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link SystemMetadata }
     *     
     */
    public void setClientInfo(SystemMetadata value) {
        // Null leaves the clientInfo element out of the request.
        this.clientInfo = value;
    }

}
