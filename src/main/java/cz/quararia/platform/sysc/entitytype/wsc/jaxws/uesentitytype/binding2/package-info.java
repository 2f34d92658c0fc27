/**
 * Puts the elements and types of this binding package into the entity type web service namespace
 * by default.
 */
@XmlSchema(namespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType")
package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2;

import javax.xml.bind.annotation.XmlSchema;
