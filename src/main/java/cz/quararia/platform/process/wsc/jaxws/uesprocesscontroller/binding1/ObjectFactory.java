/*
 * JAXB registry for the uesuri element in the commons/uri namespace. It is listed in the
 * interface's XmlSeeAlso so that this element is known when UESURI values are bound.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Uesuri_QNAME = new QName("http://unicornuniverse.eu/ues/platform/commons/uri", "uesuri");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "http://unicornuniverse.eu/ues/platform/commons/uri", name = "uesuri")
    public JAXBElement<cz.quararia.platform.commons.uri.UESURI> createUesuri(cz.quararia.platform.commons.uri.UESURI value) {
        // A null scope makes JAXBElement treat the element as a global declaration.
        return new JAXBElement<cz.quararia.platform.commons.uri.UESURI>(_Uesuri_QNAME, cz.quararia.platform.commons.uri.UESURI.class, null, value);
    }
}
