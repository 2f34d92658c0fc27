package cz.quararia.platform.essentials.exception;

import cz.quararia.platform.essentials.lang.StringFormatter;
import cz.quararia.platform.essentials.message.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Base of all coded runtime exceptions: an error code, the messages (the first one made from the
 * default message and its parameters) and a unique ID of the occurrence.
 */
public abstract class UESRuntimeException extends RuntimeException {

	private static final long serialVersionUID = -6519373389722357318L;

	/**
	 * Codes of this class; MNA stands for a code that is not available.
	 */
	public enum E05100 implements ErrorCode {
		MNA;

		@Override
		public Class<UESRuntimeException> getExceptionClass() {
			return UESRuntimeException.class;
		}
	}

	private ErrorCode errorCode;

	private List<Message> messages = new ArrayList<Message>();

	/**
	 * Random for each instance and appended to getMessage(), so separate occurrences of the same
	 * code can be told apart.
	 */
	private UUID id = UUID.randomUUID();

	protected UESRuntimeException() {
	}

	protected UESRuntimeException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		// The detail message is formatted once here. getMessage() rebuilds its text from the
		// messages list, so messages added later show up there only.
		super(StringFormatter.format(aDefaultMessage, aParameters), aCause);
		errorCode = aCode;
		messages.add(Message.getInstance(aCode, aDefaultMessage, aParameters));
	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}

	public List<Message> getMessages() {
		return messages;
	}

	public void addMessages(Message... aMessages) {
		if (messages == null) {
			messages = new ArrayList<Message>();
		}
		messages.addAll(Arrays.asList(aMessages));
	}

	public boolean containsMessages() {
		return messages != null && !messages.isEmpty();
	}

	/**
	 * @return the formatted text of the first message, or the plain detail message when there is
	 *         none
	 */
	public String getSimpleMessage() {
		// With no messages, for example after the no-argument constructor, this is the plain
		// detail message, which is null then.
		if (!containsMessages()) {
			return super.getMessage();
		}
		Message first = messages.get(0);
		return StringFormatter.format(first.getMessage(), first.getParameters());
	}

	/**
	 * @return all messages as "CODE: text", one per line, followed by the exception ID
	 */
	@Override
	public String getMessage() {
		if (!containsMessages()) {
			return super.getMessage();
		}
		StringBuilder sb = new StringBuilder();
		for (Message msg : messages) {
			if (sb.length() > 0) {
				sb.append('\n');
			}
			if (msg.getCode() != null) {
				// The prefix is the code's enum name and constant, so code M02 of
				// ContainerProviderRTException gives "E05101.M02: ".
				sb.append(msg.getCode().getClass().getSimpleName()).append('.').append(msg.getCode()).append(": ");
			}
			sb.append(StringFormatter.format(msg.getMessage(), msg.getParameters()));
		}
		// The ID follows the last line only, giving "E05101.M02: text [id]".
		return sb.append(" [").append(id).append(']').toString();
	}

	public UUID getID() {
		return id;
	}

	public void setID(UUID aId) {
		id = aId;
	}
}
