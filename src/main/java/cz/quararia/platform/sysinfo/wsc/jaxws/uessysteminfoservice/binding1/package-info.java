/**
 * Sets the service namespace as this package's default XML schema namespace.
 */
@XmlSchema(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService")
package cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.binding1;

import javax.xml.bind.annotation.XmlSchema;
