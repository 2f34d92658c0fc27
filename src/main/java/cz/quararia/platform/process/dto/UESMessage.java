package cz.quararia.platform.process.dto;

import cz.quararia.platform.container.annotations.XMLBindable;
import cz.quararia.platform.essentials.lang.StringFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Message of a process: a code, a text with {0} placeholders and its parameters as text.
 */
@XMLBindable
@XmlAccessorType(XmlAccessType.FIELD)
public class UESMessage {

	private String code;

	private String message;

	/**
	 * Parameters are held as text so the message binds to XML as a list of strings.
	 */
	private List<String> parameters = new ArrayList<String>();

	protected UESMessage() {
	}

	/**
	 * @param aParameters parameters of the text, kept as their string values
	 */
	public static UESMessage getInstance(String aCode, String aMessage, Object... aParameters) {
		UESMessage msg = new UESMessage();
		msg.code = aCode;
		msg.message = aMessage;
		// A null array gives no parameters; a null element becomes the text "null".
		if (aParameters != null) {
			for (Object parameter : aParameters) {
				msg.parameters.add(String.valueOf(parameter));
			}
		}
		return msg;
	}

	public String getCode() {
		return code;
	}

	/**
	 * @return the text with its parameters filled in
	 */
	@Override
	public String toString() {
		// The text is formatted again on every call.
		return StringFormatter.format(message, parameters.toArray());
	}
}
