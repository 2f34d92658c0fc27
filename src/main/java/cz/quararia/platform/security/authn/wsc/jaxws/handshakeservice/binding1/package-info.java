/**
 * Makes this binding package's elements default to the handshake service namespace.
 */
@XmlSchema(namespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/wsp/WSPHandshakeService")
package cz.quararia.platform.security.authn.wsc.jaxws.handshakeservice.binding1;

import javax.xml.bind.annotation.XmlSchema;
