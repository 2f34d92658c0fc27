/*
 * Supplies the namespace string to use for a given ParsingContext.
 */
package cz.quararia.platform.sysc.subsystem.xml;

import cz.quararia.platform.sysc.xml.ParsingContext;

public interface SubsystemNamespaceProvider {
    String getNamespace(ParsingContext parsingContext);
}
