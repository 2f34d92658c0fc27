package uu.os.lang;

import cz.quararia.platform.essentials.lang.StringFormatter;

import java.io.Serializable;

/**
 * A message of the uu.os application: a plain string code, its text with {0}-style placeholders
 * and the parameters for them.
 */
public class Message implements Serializable {

	private static final long serialVersionUID = 4016672135046421381L;

	private String code;

	private String message;

	private Object[] parameters;

	public Message(String aCode, String aMessage, Object... aParameters) {
		code = aCode;
		message = aMessage;
		// Null parameters become an empty array, so formatting never gets a null array.
		parameters = aParameters != null ? aParameters : new Object[0];
	}

	public String getCode() {
		return code;
	}

	/**
	 * "E-" and the code, directly followed by the formatted text; ExceptionMessageProvider strips
	 * exactly that prefix.
	 */
	@Override
	public String toString() {
		// No separator follows the code: code "X1" and text "hi" give "E-X1hi". A null code leaves
		// just "E-".
		StringBuilder sb = new StringBuilder("E-");
		if (code != null) {
			sb.append(code);
		}
		return sb.append(StringFormatter.format(message, parameters)).toString();
	}
}
