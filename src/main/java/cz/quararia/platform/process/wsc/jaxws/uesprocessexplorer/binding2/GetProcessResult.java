package cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for getProcessResult. propOrder fixes processUri before the eventCodes elements
 * in the XML; reordering it changes the wire format.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getProcessResult", propOrder = {
    "processUri",
    "eventCodes"
})
public class GetProcessResult {

    // Goes out as the first child element; a null value omits it.
    protected UESURI processUri;
    // Each entry becomes its own eventCodes element. A null list and an empty list marshal the
    // same way, so the server cannot distinguish them.
    protected List<String> eventCodes;

    /**
     * @return
     *     possible object is
     *     {@link UESURI }
     *     
     */
    public UESURI getProcessUri() {
        return processUri;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link UESURI }
     *     
     */
    public void setProcessUri(UESURI value) {
        this.processUri = value;
    }

    /**
     * Gets the value of the eventCodes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eventCodes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEventCodes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getEventCodes() {
        // Created on first access, so callers fill the list through this getter rather than
        // through a setter.
        if (eventCodes == null) {
            eventCodes = new ArrayList<String>();
        }
        return this.eventCodes;
    }

}
