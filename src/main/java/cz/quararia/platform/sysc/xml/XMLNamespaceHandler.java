package cz.quararia.platform.sysc.xml;

import cz.quararia.platform.container.annotations.UESComponent;

import javax.xml.stream.events.XMLEvent;

/**
 * Handler of events from the one XML namspace. This handler returns required namespace and it is able to create a
 * requested component reprezented by the namespace item. Its methods are invoked by the parser.
 */
@UESComponent
public interface XMLNamespaceHandler {

	/**
	 * Provides the namespace handled by this instance.
	 * 
	 * @return Handled namespace.
	 */
	public String getNamespace();

	/**
	 * Method is invoked by the parser. Methos should be able to create a requested component reprezented by the
	 * namespace item.
	 * 
	 * @param event
	 *            The parsing XML event.
	 * @param ctx
	 *            Data to and from parsing.
	 */
	public void handleXmlEvent(XMLEvent event, ParsingContext ctx);

	/**
	 * Finalize method is invoked by the parser in the end of parsing. It is able to flush some cached data.
	 * 
	 * @param ctx
	 *            Data to and from parsing.
	 */
	public void finalize(ParsingContext ctx);
}
