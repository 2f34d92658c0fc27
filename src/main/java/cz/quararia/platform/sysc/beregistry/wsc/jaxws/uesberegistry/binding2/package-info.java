/**
 * Puts the XML types and elements bound in this package under the registry service's namespace.
 */
@XmlSchema(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry")
package cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2;

import javax.xml.bind.annotation.XmlSchema;
