package cz.quararia.platform.sysc.xml;

import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/**
 * Interface of a reader of data in XML format.
 */
@UESComponent
@Prototype
public interface XMLDataReader {
	/**
	 * Registers a handler for an XML namespace. Different handlers for each XML namespace can be registered with the
	 * method addHandler(). After that you can parse one or many XML documents. Adding another handler for the same
	 * namespace replaces the old one.
	 * 
	 * @param ns
	 *            Name space.
	 * @param handler
	 *            Handler of data under the name space.
	 */
	public void addHandler(String ns, XMLNamespaceHandler handler);

	/**
	 * Sets parameter for parsing components.
	 * 
	 * @param parsingParam
	 *            Parameter for using during parsing.
	 */
	public void setParsingParameters(Map<String, Object> parsingParam);

	/**
	 * Adds one parameter for parsing components.
	 * 
	 * @param key
	 *            Name/key of parameter.
	 * @param parsingParam
	 *            Value of parameter.
	 */
	public void addParsingParameter(String key, Object parsingParam);

	/**
	 * Parses XML document from defined InputStream. The document is validated against the schema first; the
	 * handlers of its namespaces get the events and are finalized after the document.
	 * 
	 * @param systemId
	 *            System ID of the document (used in error messages and for resolving of relative URLs in the
	 *            document).
	 * @param xsdUrl
	 *            URL of the XML schema the document is validated against.
	 * @param stream
	 *            Stream with an XML document itself.
	 */
	public void parse(String systemId, URL xsdUrl, InputStream stream);

	/**
	 * Parses all XML documents whose names match the pattern in the given directories and their subdirectories.
	 * Each document is validated against the schema; the handlers are finalized once, after the last document.
	 * 
	 * @param systemId
	 *            System ID given to each document.
	 * @param xsdUrl
	 *            URL of the XML schema the documents are validated against.
	 * @param fileNamePattern
	 *            Pattern of the file names (fi. "*.xml").
	 * @param locations
	 *            Directories searched for the documents.
	 */
	public void parse(String systemId, URL xsdUrl, String fileNamePattern, String... locations);
}
