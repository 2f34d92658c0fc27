/*
 * Registers a namespace handler that also acts as the subsystem namespace provider. The
 * no-argument getNamespace returns the subsystem-registry namespace URI constant, while the
 * overload taking a ParsingContext returns the fixed string "no-subsystem" whatever context it is
 * given.
 */
package cz.quararia.platform.sysc.subsystem.xml.internal;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.subsystem.xml.SubsystemNamespaceProvider;
import cz.quararia.platform.sysc.xml.ParsingContext;
import cz.quararia.platform.sysc.xml.XMLNamespaceHandler;

import javax.xml.stream.events.XMLEvent;

import org.springframework.core.annotation.Order;

/**
 * Under Spring ordering, the value 10 ranks this handler ahead of the use case handler, which uses
 * 30.
 */
@Order(10)
@UESComponent("ues-platform-sysc-subsystem-SubsystemXMLNamespaceHandler")
public class SubsystemNamespaceHandler implements XMLNamespaceHandler, SubsystemNamespaceProvider {

	private static final String NAMESPACE_UES_PLATFORM_SYSC_SUBSYSTEM_SUBSYSTEM_REGISTRY = "http://api.unicornuniverse.eu/schema/ues/platform/sysc/subsystem/subsystem-registry";

	@Override
	public String getNamespace(ParsingContext ctx) {
		// The context argument is not read, so every call returns the same constant.
		return "no-subsystem";
	}

	@Override
	public void handleXmlEvent(XMLEvent event, ParsingContext ctx) {
		throw new UnsupportedOperationException("Method handleXmlEvent in class XMLNamespaceHandler is not implemented!");
	}

	@Override
	public String getNamespace() {
		// Returns the namespace URI constant, not the "no-subsystem" value that the context-taking
		// overload returns.
		return NAMESPACE_UES_PLATFORM_SYSC_SUBSYSTEM_SUBSYSTEM_REGISTRY;
	}

	@Override
	public void finalize(ParsingContext ctx) {
	}

}
