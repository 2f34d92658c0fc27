package uu.os.lang;

import cz.quararia.platform.essentials.lang.StringFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime exception of the uu.os application, coded by a plain string; its first message carries
 * the code and the text it was created with.
 */
public class RuntimeException extends java.lang.RuntimeException {

	private static final long serialVersionUID = -1829361207357418042L;

	private List<Message> messages = new ArrayList<Message>();

	public RuntimeException(String aCode, String aMessage, Object... aParameters) {
		// The exception's own message is the formatted text without the code; the code lives only
		// in the Message.
		super(StringFormatter.format(aMessage, aParameters));
		messages.add(new Message(aCode, aMessage, aParameters));
	}

	public List<Message> getMessages() {
		return messages;
	}

	/**
	 * @return the code of the first message
	 */
	public String getCode() {
		// The constructor always adds a message, so index 0 exists on a new exception.
		return messages.get(0).getCode();
	}
}
