/**
 * Sets the default XML namespace for this package's JAXB-mapped types and elements.
 */
@XmlSchema(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController")
package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2;

import javax.xml.bind.annotation.XmlSchema;
