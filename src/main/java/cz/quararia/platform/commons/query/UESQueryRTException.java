/*
 * Defines the general runtime exception for the UES query service, with E053B0 codes covering
 * operators, attribute definitions, value conversion, builder state and fulltext phrase checks.
 * Each code holds a default message and, optionally, a paired parser code from
 * UESQueryParserRTException.E053B1, which getParserException exposes. The two enums number their
 * placeholders independently, so a code and its parser counterpart take different parameter
 * layouts.
 */
package cz.quararia.platform.commons.query;

import cz.quararia.platform.commons.CommonsRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * UES query general service exceptions.
 * Each exception of this type encapsulates specific message code defined in the enumerator {@link UESQueryRTException.E053B0}.
 * @see ErrorCode
 *
 */
public class UESQueryRTException extends CommonsRTException{
	
	private static final long serialVersionUID = 461386509508845059L;

	/**
	 * Message codes for {@link UESQueryRTException}. 
	 * For more information about message code see {@link ErrorCode}.
	 *
	 */
	public enum E053B0 implements ErrorCode {
		
		/**
		 * A null first argument means the code has no parser counterpart, and getParserException
		 * then returns null, so callers must check before using it.
		 */
		M00(null, "Unknown error."),
		M01(null, "Unknown operator \"{0}\". Only these in enum WhereAttributeOperator are supported"),
		M02(null, "An attribute definition with name \"{0}\" already exists in the parser."),
		/**
		 * Paired with parser M11, but here {0} is the value, {1} the enum and {2} the allowed
		 * values, whereas M11 reads these from {6}, {7} and {8}.
		 */
		M03(UESQueryParserRTException.E053B1.M11, "The value \"{0}\" is not defined on enum {1}. Only these values are supported: {2}"),
		M04(UESQueryParserRTException.E053B1.M12, "The value \"{0}\" is not supported. Only TRUE or FALSE constants are permitted."),
		M05(null, "The value \"{0}\" cannot be transformed by UES query SQL builder. The value transformer {1} has probably wrong class" +
				" in a template parameter."),
		M06(UESQueryParserRTException.E053B1.M13, "The value \"{0}\" is not in ISO 8601 syntax."),
		M07(UESQueryParserRTException.E053B1.M14, "The value \"{0}\" is not a valid number."),
		/**
		 * Covers reading results from a builder before its process method has run, which is the
		 * call order UESQuerySQLBuilder expects.
		 */
		M08(null, "The builder is not processed yet. Call \"process\" before this method."),
		/**
		 * M09 and M10 share their text; only M10 is linked to the parser code for an unclosed
		 * phrase.
		 */
		M09(null, "The phrase starting at {0} is not properly closed. Query: {1}"),
		M10(UESQueryParserRTException.E053B1.M16, "The phrase starting at {0} is not properly closed. Query: {1}"),
		M11(UESQueryParserRTException.E053B1.M17, "The phrase starting at {0} must be followed by a whitespace (or it must be at the end" +
			" of the query). Offending character #{1}, query: {2}"),
		/**
		 * Has no parser pairing; {0} is the character position and {1} the query.
		 */
		M12(null, "Query can't end with single backslash character. Such character must be escaped with another backslash character. Character" +
			" #{0}, query: {1}"),
		M13(UESQueryParserRTException.E053B1.M19, "Character '%' can be used only at the end of the word. Character #{0}, query: {1}"),
		M14(UESQueryParserRTException.E053B1.M20, "Wildcard '%' can be used only if the word has at least {0} characters. Character" +
			" #{1}, query: {2}"),
		M15(UESQueryParserRTException.E053B1.M21, "Character '\"' is reserved for phrases and must be escaped if inside of a word. " +
			"Character #{0}, query: {1}"),
		M16(UESQueryParserRTException.E053B1.M22, "Wildcard {0} must be preceeded by at least {1} characters"),
		/**
		 * M17 to M22 pair with parser M23 to M28 in the same type order: Boolean, Date, Enum,
		 * Number, String, UESURI.
		 */
		M17(UESQueryParserRTException.E053B1.M23, "Boolean attributes support only these operators: {0}"),
		M18(UESQueryParserRTException.E053B1.M24, "Date attributes support only these operators: {0}"),
		M19(UESQueryParserRTException.E053B1.M25, "Enum attributes support only these operators: {0}"),
		M20(UESQueryParserRTException.E053B1.M26, "Number attributes support only these operators: {0}"),
		M21(UESQueryParserRTException.E053B1.M27, "String attributes support only these operators: {0}"),
		M22(UESQueryParserRTException.E053B1.M28, "UESURI attributes support only these operators: {0}"),
		M23(UESQueryParserRTException.E053B1.M29, "String attribute {0} doesn't support fulltext search operator ~"),
		/**
		 * M24 to M29 likewise pair with parser M30 to M35, one per attribute type, for values of
		 * the wrong literal kind.
		 */
		M24(UESQueryParserRTException.E053B1.M30, "Boolean attributes support only constants TRUE and FALSE."),
		M25(UESQueryParserRTException.E053B1.M31, "Date attributes support only date constants encapsulated in apostrophes."),
		M26(UESQueryParserRTException.E053B1.M32, "Enum attributes support only constant string values."),
		M27(UESQueryParserRTException.E053B1.M33, "Number attributes support only number constant values."),
		M28(UESQueryParserRTException.E053B1.M34, "String attributes support only strings encapsulated in apostrophes."),
		M29(UESQueryParserRTException.E053B1.M35, "UESURI attributes support only UESURI constants encapsulated in apostrophes."),
		M30(UESQueryParserRTException.E053B1.M36, "A String {0} cannot contain escaped character {1} at position {2}."),
		M31(UESQueryParserRTException.E053B1.M37, "UESURI attributes support only UESURI constants encapsulated in apostrophes."),
		/**
		 * M32 and M33 have no parser pairing. M33 reads only {1}, so the attribute name goes at
		 * index 1 and index 0 must still be filled.
		 */
		M32(null, "This special operator {0} is not supported for attribute {1}. Allowed special operators: {2}"),
		M33(null, "No special operator is supported for attribute {1}.");
		
		private final String msg;
		
		/**
		 * Parser code paired with this constant, or null; it is fixed at construction.
		 */
		private final UESQueryParserRTException.E053B1 parserException;
		
		
		private E053B0(UESQueryParserRTException.E053B1 parserException, String msg) {
			this.parserException = parserException;
			this.msg = msg;
		}

		
		public String getMessage() {
			return msg;
		}

		
		public UESQueryParserRTException.E053B1 getParserException() {
			return this.parserException;
		}
		
		
		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESQueryRTException.class;
		}
		
	}

	
	protected UESQueryRTException() {
		super();
	}
	
	
	/**
	 * Passes a null cause; the parameters fill this enum's placeholders, not those of the paired
	 * parser code.
	 */
	public UESQueryRTException(E053B0 aMsgCode, String aDefaultMessage, Object... aParameters) {
		super(aMsgCode, aDefaultMessage, null, aParameters);
	}
	

	
	/**
	 * Keeps the given exception as the cause.
	 */
	public UESQueryRTException(E053B0 aMsgCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aMsgCode, aDefaultMessage, aCause, aParameters);
	}
	
}
