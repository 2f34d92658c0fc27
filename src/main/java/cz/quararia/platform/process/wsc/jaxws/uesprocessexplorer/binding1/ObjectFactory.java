/*
 * JAXB registry declaring the global uesuri element in the commons uri namespace; the explorer
 * interface's @XmlSeeAlso pulls it into the context so UESURI values can be written as that
 * element.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding1;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Uesuri_QNAME = new QName("http://unicornuniverse.eu/ues/platform/commons/uri", "uesuri");

    public ObjectFactory() {
    }

    /**
     * 
     * @param value
     * @return
     *     JAXBElement<UESURI>
     */
    @XmlElementDecl(namespace = "http://unicornuniverse.eu/ues/platform/commons/uri", name = "uesuri")
    public JAXBElement<UESURI> createUesuri(UESURI value) {
        // A null scope makes the element global rather than local to one type.
        return new JAXBElement<UESURI>(_Uesuri_QNAME, UESURI.class, null, value);
    }

}
