/*
 * JAXB type for the empty handshake request element; it has no fields.
 */
package cz.quararia.platform.security.authn.wsc.jaxws.handshakeservice.binding1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "handshake")
public class Handshake {

}
