package cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2;

import cz.quararia.platform.process.dto.UESProcessAttributes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for getSubprocesses, holding zero or more return elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubprocessesResponse", propOrder = {
    "_return"
})
public class GetSubprocessesResponse {

    // Maps to the element name return, which is a Java keyword and so cannot be the field name.
    @XmlElement(name = "return")
    protected List<UESProcessAttributes> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UESProcessAttributes }
     * 
     * 
     */
    public List<UESProcessAttributes> getReturn() {
        // Never returns null: a missing element yields an empty list that JAXB or the caller then
        // fills in place.
        if (_return == null) {
            _return = new ArrayList<UESProcessAttributes>();
        }
        return this._return;
    }

}
