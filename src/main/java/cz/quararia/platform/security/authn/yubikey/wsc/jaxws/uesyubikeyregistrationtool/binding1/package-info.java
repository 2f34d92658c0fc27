/**
 * Sets the service namespace as the XML target namespace for this package's binding classes.
 */
@XmlSchema(namespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool")
package cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.binding1;

import javax.xml.bind.annotation.XmlSchema;
