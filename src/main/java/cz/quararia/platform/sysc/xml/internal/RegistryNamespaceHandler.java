/*
 * Registers a handler for the sysc registry namespace whose event and finalize callbacks do
 * nothing, so elements of that namespace pass the reader's handler lookup without any effect.
 */
package cz.quararia.platform.sysc.xml.internal;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.xml.ParsingContext;
import cz.quararia.platform.sysc.xml.XMLNamespaceHandler;

import javax.xml.stream.events.XMLEvent;

import org.springframework.core.annotation.Order;

/**
*
* Handler registered for the sysc registry namespace. Events of this namespace
* are accepted but currently ignored.
*
*/

@Order(0)
@UESComponent
public class RegistryNamespaceHandler implements XMLNamespaceHandler {

	/**
	 * Key under which the reader maps elements of this namespace to this handler.
	 */
	private static final String NAMESPACE_UES_PLATFORM_SYSC_REGISTRY =
			"http://api.unicornuniverse.eu/schema/ues/platform/sysc/registry";

	@Override
	public String getNamespace() {
		return NAMESPACE_UES_PLATFORM_SYSC_REGISTRY;
	}

	@Override
	public void handleXmlEvent(XMLEvent event, ParsingContext ctx) {

	}

	@Override
	public void finalize(ParsingContext ctx) {

	}

}
