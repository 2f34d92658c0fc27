package cz.quararia.platform.sysc.xml;

import cz.quararia.platform.commons.uri.UESURI;

import javax.xml.namespace.QName;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.StartElement;

/**
 * Class represents several methods useful for a parsing of XML component definition.
 */
public abstract class XMLParsingHelper {

	/**
	 * Gets int attribute from element.
	 * 
	 * @param startElm
	 *            Element, which will be searched for attribute.
	 * @param attrName
	 *            Name of attribute.
	 * @param defaultValue
	 *            Default value.
	 * @return Value of the attribute or default value.
	 */
	public static Integer getIntAttribute(StartElement startElm, String attrName, Integer defaultValue) {
		// Only a missing attribute gives the default. An empty or non-numeric value makes
		// Integer.valueOf throw NumberFormatException.
		String value = getAttribute(startElm, attrName, null);
		if (value == null) {
			return defaultValue;
		}
		return Integer.valueOf(value);
	}

	/**
	 * Gets boolean attribute from element.
	 * 
	 * @param startElm
	 *            Element, which will be searched for attribute.
	 * @param attrName
	 *            Name of attribute.
	 * @param defaultValue
	 *            Default value.
	 * @return Value of the attribute or default value.
	 */
	public static Boolean getBooleanAttribute(StartElement startElm, String attrName, Boolean defaultValue) {
		String value = getAttribute(startElm, attrName, null);
		if (value == null) {
			return defaultValue;
		}
		// Any value other than "true" (ignoring case) becomes false. For example, "yes" or "1"
		// gives false, not the default.
		return Boolean.valueOf(value);
	}

	/**
	 * Gets string attribute from element.
	 * 
	 * @param startElm
	 *            Element, which will be searched for attribute.
	 * @param attrName
	 *            Name of attribute.
	 * @param defaultValue
	 *            Default value.
	 * @return Value of the attribute or default value.
	 */
	public static String getAttribute(StartElement startElm, String attrName, String defaultValue) {
		// The QName has no namespace, so an attribute with a namespace prefix is not found and the
		// default is returned.
		Attribute att = startElm.getAttributeByName(new QName(attrName));
		String value = defaultValue;
		if (att != null) {
			value = att.getValue();
		}
		return value;
	}

	/**
	 * Gets UESURI attribute from element. The attribute value is lower-cased. If the result string is not full
	 * logical name (fi. not starting with ues:) and the prefixValue parameter is specified, the combination of
	 * prefixValue and result string is used (separator ":" is inserted when the prefix does not end with it).
	 * Without prefixValue the string is prefixed with "ues:#{system}:".
	 * 
	 * @param startElm
	 *            Element, which will be searched for attribute.
	 * @param attrName
	 *            Name of attribute.
	 * @param prefixValue
	 *            value to combine with result string.
	 * @param defaultValue
	 *            Default value.
	 * @return Value of the attribute or default value.
	 */
	public static UESURI getUesUriAttribute(StartElement startElm, String attrName, String prefixValue, UESURI defaultValue) {
		Attribute att = startElm.getAttributeByName(new QName(attrName));
		UESURI value = defaultValue;
		if (att != null) {
			// The whole value is lower-cased before the prefix test, so "UES:X" is treated as a
			// full name and becomes "ues:x".
			String uriStr = att.getValue().toLowerCase();
			if (!uriStr.startsWith("ues:")) {
				if (prefixValue != null) {
					// With the prefix "ues:sys" and the value "abc" the result is "ues:sys:abc".
					// With "ues:sys:" the result is the same, because no extra ":" is added.
					String sep = (prefixValue.endsWith(":")) ? "" : ":";
					uriStr = prefixValue + sep + uriStr;
				} else
					uriStr = "ues:#{system}:" + uriStr;
			}
			// Parsing happens only when the attribute is present. An absent attribute returns the
			// default unparsed, which may be null.
			value = UESURI.parseURI(uriStr);

		}
		return value;
	}

}
