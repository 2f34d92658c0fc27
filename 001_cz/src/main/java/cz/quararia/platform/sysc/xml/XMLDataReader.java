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
	 * Parses XML document from defined InputStream.
	 * 
	 * @param ns
	 *            Requested name space.
	 * @param baseUrl
	 *            Base URL of the document (used for resolving of relative URLs in the document).
	 * @param stream
	 *            Stream with an XML document itself.
	 */
	public void parse(String ns, URL baseUrl, InputStream stream);

	/**
	 * Parses XML document from a string.
	 * 
	 * @param ns
	 *            Requested name space.
	 * @param baseUrl
	 *            Base URL of the document (used for resolving of relative URLs in the document).
	 * @param encoding
	 *            Encoding of the XML document.
	 * @param data
	 *            Strings with an XML document itself (data could be split to more strings).
	 */
	public void parse(String ns, URL baseUrl, String encoding, String... data);
}
