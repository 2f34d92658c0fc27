/*
 * JAXB request wrapper for the getActiveProcessesByMainEntity operation, holding its one argument;
 * the JAX-WS runtime fills it from the interface call and marshals it as the request element.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getActiveProcessesByMainEntity", propOrder = {
    "mainEntityUri"
})
public class GetActiveProcessesByMainEntity {

    // With field access, JAXB binds this field directly to its element; it stays null until it is
    // set.
    protected UESURI mainEntityUri;

    /**
     * @return
     *     possible object is
     *     {@link UESURI }
     *     
     */
    public UESURI getMainEntityUri() {
        return mainEntityUri;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link UESURI }
     *     
     */
    public void setMainEntityUri(UESURI value) {
        this.mainEntityUri = value;
    }

}
