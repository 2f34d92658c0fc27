package cz.quararia.platform.essentials.message;

import cz.quararia.platform.essentials.lang.StringFormatter;

import java.io.Serializable;

/**
 * A coded message: its code, its text with {0}-style placeholders and the parameters for them.
 */
public class Message implements Serializable {

	private static final long serialVersionUID = -3316393958361717530L;

	private MessageCode code;

	private String message;

	private Object[] parameters;

	public Message() {
		// Parameters are never null. setParameters keeps that, so formatting always gets an array.
		parameters = new Object[0];
	}

	/**
	 * Creates a message; the code may be null.
	 */
	public static Message getInstance(MessageCode aCode, String aMessage, Object... aParameters) {
		Message msg = new Message();
		msg.setCode(aCode);
		msg.setMessage(aMessage);
		msg.setParameters(aParameters);
		return msg;
	}

	public MessageCode getCode() {
		return code;
	}

	public void setCode(MessageCode aCode) {
		code = aCode;
	}

	/**
	 * @return the text with its placeholders unfilled
	 */
	public String getMessage() {
		return message;
	}

	public void setMessage(String aMessage) {
		message = aMessage;
	}

	public Object[] getParameters() {
		return parameters;
	}

	public void setParameters(Object[] aParameters) {
		// A null array becomes an empty one, so getParameters() never returns null.
		parameters = aParameters != null ? aParameters : new Object[0];
	}

	/**
	 * "E-" and the code as "EnumName.CONSTANT", directly followed by the formatted text;
	 * ExceptionMessageProvider strips exactly that prefix.
	 */
	@Override
	public String toString() {
		// There is no separator before the text, so code E05101.M02 with text "x" gives
		// "E-E05101.M02x". A null code gives "E-x".
		StringBuilder sb = new StringBuilder("E-");
		if (code != null) {
			sb.append(code.getClass().getSimpleName()).append('.').append(code);
		}
		// A null text formats to null, which the builder appends as "null".
		return sb.append(StringFormatter.format(message, parameters)).toString();
	}
}
