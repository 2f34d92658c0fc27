package cz.quararia.platform.commons.uri;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

/**
 * Runtime exception that can be used for all runtime exceptions generated in this package.
 *
 */
public class InvalidFormatRTException extends UESURIRTException {

	private static final long serialVersionUID = -3018104949946372433L;

	/**
	 * Format error codes for UESURI parsing; codes annotated BAD_REQUEST are client input errors,
	 * the rest carry no HTTP mapping here.
	 */
	public static enum E05300 implements ErrorCode {
		/**
		 * The ''{0}'' part of the UESURI is not valid on index {1}. The invalid value is ''{2}''. The ''{0}'' part must contain at least
		 * two characters, start with small letter and contain only upper/lowercase letters (English alphabet), digits, or dash .
		 */
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M00,
		/**
		 * The ''{0}'' part of the UESURI is not valid because no ID. The invalid value is ''{1}'' with Code={2}. The ''{0}'' part must
		 * contain at least two characters, start with small letter and contain only upper/lowercase letters (English alphabet), digits,
		 * or dash. The Code is not specified in this case.
		 */
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M01,
		/**
		 * Territory has no valid ID and the given value ''{0}'' with code {1} cannot be used as a valid ID. The Ifor code ''{3}'' is {2}.
		 */
		M02,
		/**
		 * The parameter ''{0}'' of UESURI is not valid. The invalid parameter is ''{1}''. The parameter name must contain only
		 * upper/lowercase letters (English alphabet), digits, or dash.
		 */
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M03,
		/**
		 * The value ''{1}'' of the parameter ''{0}'' of UESURI is cannot be parsed with ID=''{2}'' and Code=''{3}''. The Ifor parsed
		 * value is {4} and the Ifor parsed code is {5}.
		 */
		M04,
		/**
		 * The fragment of the UESURI is not valid. The invalid fragment is ''{0}''. The fragment part must contain at least two characters
		 * and contain only upper/lowercase letters (English alphabet), digits or dash.
		 */
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M05,
		/**
		 * The fragment of the UESURI cannot be parsed with ID=''{0}'' and Code=''{1}''. The Ifor parsed value is {2} and the Ifor parsed
		 * code is {3}.
		 */
		M06,
		/**
		 * The UESURI cannot be created, Schema or Territory or EntityPart is missing. The minimal UESURI is 'ues:territory:entityPart'. Your
		 * URI is: ''{0}:{1}:{2}''
		 */
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M07,
		/**
		 * The UESURI cannot be created, Territory has no ID and Code is not allowed characters. The minimal UESURI is
		 * 'ues:territory:entityPart'. Your URI is: ''{0}:{1}:{2}''
		 */
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M08,
		/**
		 * The UESURI cannot be created, the parsed value cannot be parsed to URI. The exception cause the parsing is: ''{0}''. The
		 * original string is: ''{1}''
		 */
		M09,
		/**
		 * The ''{0}'' content of the UESURI is not valid on index {1}. The invalid value is ''{2}''. The ''{0}'' part must start with
		 * upper-case letter and contain only upper/lower-case letters (English alphabet), digits, or dash.
		 */
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M10,
		/**
		 * The ''{0}'' content of the UESURI is not valid on index {1}. The invalid value is ''{3}''. The ''{0}'' part must start with
		 * upper-case letter and contain only upper/lower-case letters (English alphabet), digits, or dash, the original string is ''{2}''.
		 */
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M11,
		/**
		 * The given ''{1}''\'''{2}''\'''{3}'' cannot be parsed because it contains not acceptable expressions. The expressions must reffer
		 * the Authority or the Territory and the entity parts are ignored.
		 */
		M12,
		/**
		 * The given ''{1}''\'''{2}'' cannot be evaluated because it uses unknown context. Only Authority and Territory is known for the
		 * Authority <{3}>.
		 */
		M13;

		/*
		 *(non-Javadoc)
		 * @see cz.quararia.platform.essentials.exception.ErrorCode#getExceptionClass()
		 */
		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			// Every code of this enum resolves to this exception class.
			return InvalidFormatRTException.class;
		}
	}

	/**
	 * <p>
	 * Creates a new instance of <code>InvalidFormatRTException</code> that is not initiated.
	 * </p>
	 *
	 */
	protected InvalidFormatRTException() {
		// Bare instance with no code or message; protected so only subclasses and the package use
		// it.
		super();
	}

	/**
	 *
	 * <p>
	 * Creates a new instance of <code>InvalidFormatRTException</code> with given {@code aMsgCode ErrorCode} and {@code aDefaultMessage}.
	 * The message to the user will be formatted by the MessageFormat of {@code java.text} package using {@code aParameters} parameters.
	 * </p>
	 *
	 * @param aMsgCode
	 *            ErrorCode of this exception instance.
	 * @param aDefaultMessage
	 *            Message for user with format parameters specified in MessageFormat style.
	 * @param aParameters
	 *            Parameters to format the message.
	 */
	public InvalidFormatRTException(E05300 aMsgCode, String aDefaultMessage, Object... aParameters) {
		// No cause is passed; the message is a MessageFormat pattern, so literal apostrophes must
		// be doubled.
		super(aMsgCode, aDefaultMessage, null, aParameters);
	}

	/**
	 *
	 * <p>
	 * Creates a new instance of <code>InvalidFormatRTException</code> with given {@code aMsgCode ErrorCode} and {@code aDefaultMessage}.
	 * The cause of this exception also can be set. The message to the user will be formatted by the MessageFormat of {@code java.text}
	 * package using {@code aParameters} parameters.
	 * </p>
	 *
	 * @param aMsgCode
	 *            ErrorCode of this exception instance.
	 * @param aDefaultMessage
	 *            Message for user with format parameters specified in MessageFormat style.
	 * @param aCause
	 *            Original exception/error that is wrapped in this exception.
	 * @param aParameters
	 *            Parameters to format the message.
	 */
	public InvalidFormatRTException(E05300 aMsgCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		// Used when a lower-level exception, for example a URI parse failure, is wrapped.
		super(aMsgCode, aDefaultMessage, aCause, aParameters);
	}
}
