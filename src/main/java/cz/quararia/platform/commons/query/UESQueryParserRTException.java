/*
 * Defines the runtime exception raised when a UES query cannot be parsed, along with its E053B1
 * message codes. Each code holds a message template whose numbered placeholders are filled from
 * the parameters given to a constructor. Through getExceptionClass, each code also names this
 * class. Most templates begin with a shared prefix that gives the line, character and query, so
 * those three values must come first in the parameters.
 */
package cz.quararia.platform.commons.query;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * Parser exceptions.
 * Each exception of this type encapsulates specific message code defined in the enumerator {@link UESQueryParserRTException.E053B1}.
 * @see ErrorCode
 *
 */
public class UESQueryParserRTException extends UESQueryModuleRTException{
	
	private static final long serialVersionUID = 3158822337865788038L;
	
	/**
	 * Placeholders {0}, {1} and {2} are the line, the character position and the query text. Every
	 * code built on this prefix reads its own values from index 3 on.
	 */
	private final static String PARSING_MSG = "Syntax error at line {0}, character {1} in UES query: \"{2}\".\n";
	/**
	 * Adds fulltext wording to the same prefix, quoting {3} as the attribute and {5} as the
	 * searched value. Index 4 is skipped in this text but must still be filled so that {5} lines
	 * up.
	 */
	private final static String PARSING_MSG_FULLTEXT = "Syntax error at line {0}, character {1} in UES query: \"{2}\".\n" +
		"The fulltext search expression \"{3} ~ {5}\" contains a problem. ";

	/**
	 * Appended after a type word in M23 to M28, so each of those codes reads the attribute at {3},
	 * the rejected operator at {4} and the supported operators at {6}.
	 */
	public final static String ATTRIBUTE_OPERATORS_MSG = "attribute \"{3}\" does not support operator \"{4}\". Supported operators: {6}";
	
	
	/**
	 * Message codes for {@link UESQueryParserRTException}. 
	 * For more information about message code see {@link ErrorCode}.
	 *
	 */
	public enum E053B1 implements ErrorCode {
		
		/**
		 * M00 and M01 do not use the prefix, so here {0} is the query text itself rather than a
		 * line number.
		 */
		M00("Unknown error detected when parsing UES query \"{0}\""),
		M01("Lexical error when parsing UES query \"{0}\". {1}"),
		/**
		 * Here {3} and {4} hold the token that was found and the tokens that were expected, not an
		 * attribute and an operator.
		 */
		M02(PARSING_MSG + "Encountered: {3}\nWas expecting one of: {4}"),
		M03(PARSING_MSG + "The attribute \"{3}\" is not supported. Supported attributes: {4}."),
		M10(PARSING_MSG + "The logical operator NOT is not supported."),
		/**
		 * Reads the offered value from {6}, the enum type from {7} and the allowed values from
		 * {8}.
		 */
		M11(PARSING_MSG + "The enum attribute \"{3}\" of type {7} does not contain value \"{6}\". Supported values: {8}"),
		M12(PARSING_MSG + "The attribute \"{3}\" is a Boolean. Only TRUE and FALSE values are supported. "),
		M13(PARSING_MSG + "The attribute \"{3}\" is a Date. The value {5} is not in the supported subset of the ISO 8601 syntax."),
		M14(PARSING_MSG + "The attribute \"{3}\" is a number, but the value \"{5}\" is not a valid number or it is out of range."),
		M16(PARSING_MSG_FULLTEXT + "The phrase starting at position {6} is not closed properly."),
		M17(PARSING_MSG_FULLTEXT + "The phrase starting at position {6} must be followed by a whitespace or it must be at the end of the query"),
		M19(PARSING_MSG_FULLTEXT + "Wildcard \"%\" can be used only at the end of the word."),
		M20(PARSING_MSG_FULLTEXT + "Wildcard \"%\" must be preceded by at least {6} characters."),
		M21(PARSING_MSG_FULLTEXT + "Character '\"' is reserved for phrases and must be escaped if inside of a word."),
		M22(PARSING_MSG + "Wildcard \"{6}\" must be preceded by at least {7} characters."),
		M23(PARSING_MSG + "The Boolean " + ATTRIBUTE_OPERATORS_MSG),
		M24(PARSING_MSG + "The Date " + ATTRIBUTE_OPERATORS_MSG),
		M25(PARSING_MSG + "The Enum " + ATTRIBUTE_OPERATORS_MSG),
		M26(PARSING_MSG + "The Number " + ATTRIBUTE_OPERATORS_MSG),
		M27(PARSING_MSG + "The String " + ATTRIBUTE_OPERATORS_MSG),
		M28(PARSING_MSG + "The UESURI " + ATTRIBUTE_OPERATORS_MSG),
		M29(PARSING_MSG + "The String attribute \"{3}\" does not support fulltext search operator \"~\". " +
			"Only the \"=\" operator, including wildcards, is supported for the attribute."),
		M30(PARSING_MSG + "The Boolean attribute \"{3}\" supports only TRUE and FALSE constants."),
		M31(PARSING_MSG + "The Date attribute \"{3}\" supports only ISO 8601 date string values encapsulated in apostrophes."),
		M32(PARSING_MSG + "The Enum attribute \"{3}\" supports only string constant values."),
		M33(PARSING_MSG + "The Number attribute \"{3}\" supports only integer number constant values."),
		M34(PARSING_MSG + "The String attribute \"{3}\" supports only string values encapsulated in apostrophes."),
		M35(PARSING_MSG + "The UESURI attribute \"{3}\" supports only UESURI string value encapsulated in apostrophes."),
		/**
		 * Takes the undefined escape character from {7} and the whole string value from {5}.
		 */
		M36(PARSING_MSG + "Undefined escape character \"{7}\" in the string value {5}. Supported escaping sequences: [\\\\,\\']"),
		M37(PARSING_MSG + "Invalid syntax of the UESURI \"{6}\" for the attribute \"{3}\"."),
		M38(PARSING_MSG + "Query parsing exception. See more details: {0}"), 
		M39(PARSING_MSG + "Query parsing exception. UESParserWhereAttributeException attributes: nameToken = {0}, opToken = {1}, valueToken = {2}. See more details: {3}");
		
		
		private final String msg;
		
		
		/**
		 * Each constant stores its template once; getMessage returns it unformatted, with the
		 * placeholders still in it.
		 */
		private E053B1(String msg) {
			this.msg = msg;
		}

		
		public String getMessage() {
			return msg;
		}

		
		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESQueryParserRTException.class;
		}

	}
	
	
	protected UESQueryParserRTException() {
		super();
	}
	
	
	/**
	 * Passes a null cause, so the exception carries only the code, the default text and the
	 * placeholder values.
	 */
	public UESQueryParserRTException(E053B1 aMsgCode, String aDefaultMessage, Object... aParameters) {
		super(aMsgCode, aDefaultMessage, null, aParameters);
	}
	

	
	/**
	 * Keeps the given exception as the cause, alongside the code and the placeholder values.
	 */
	public UESQueryParserRTException(E053B1 aMsgCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aMsgCode, aDefaultMessage, aCause, aParameters);
	}
}
