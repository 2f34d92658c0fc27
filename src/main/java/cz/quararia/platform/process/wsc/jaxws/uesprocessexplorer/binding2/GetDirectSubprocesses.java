/*
 * JAXB request wrapper for getDirectSubprocesses, holding its single processUri argument, which
 * the JAX-WS runtime sets from the interface call before marshalling.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDirectSubprocesses", propOrder = {
    "processUri"
})
public class GetDirectSubprocesses {

    // JAXB reads and writes this field directly because of field access, so logic added to the
    // accessors is bypassed during marshalling.
    protected UESURI processUri;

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

}
