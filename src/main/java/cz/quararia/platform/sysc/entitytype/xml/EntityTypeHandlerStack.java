/*
 * Stack of entity type URIs kept per ParsingContext while reading XML: push takes a start element
 * and returns a URI, and pop and peek read the top.
 */
package cz.quararia.platform.sysc.entitytype.xml;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.sysc.xml.ParsingContext;

import javax.xml.stream.events.StartElement;

public interface EntityTypeHandlerStack {

    UESURI pushEntityTypeUri(StartElement startElement, ParsingContext parsingContext, boolean pushInheritedOnly);

    UESURI popEntityTypeUri(ParsingContext parsingContext);

    UESURI peekEntityTypeUri(ParsingContext parsingContext);

}
