/**
 * Sets the service namespace as the default for elements mapped in this package.
 */
@XmlSchema(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessExplorer")
package cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.binding2;

import javax.xml.bind.annotation.XmlSchema;
