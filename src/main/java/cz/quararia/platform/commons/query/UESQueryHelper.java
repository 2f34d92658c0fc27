package cz.quararia.platform.commons.query;

import cz.quararia.platform.commons.uri.UESURI;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * UES query class helper. Contains functions that simplify working with queries.
 * 
 * 
 */
public final class UESQueryHelper {

	/**
	 * Holds only static helpers, so it is never instantiated.
	 */
	private UESQueryHelper() {
	}

	/**
	 * Binds parameters to query and returns an UES query string. The parameters must be in the
	 * right order as they appear in the parameters array. Use a question mark character as a
	 * placeholder in a query.<br>
	 * Example: "isCompleted = ? and createDate > ? and createdBy = ?"
	 * 
	 * @param queryStub Query stub.
	 * @param parameters Parameters that should be added to the query. Parameters can be
	 *            {@link java.util.Date}, {@link String} and simple data types. <br>
	 *            <strong>Conversion details:</strong><br>
	 *            Parameters of Date type are converted to the UES date: <code>'YYYY-MM-DDThh:mm:ss.sZ'.</code> <br>
	 *            Parameters of String type are converted to the quoted string. <br>
	 *            Parameters of Boolean type are converted to <code>TRUE</code> and <code>FALSE</code> strings. <br>
	 *            Parameters of Byte, Short, Integer and Long types are converted to the
	 *            number string. <br>
	 *            Parameters of enum type are converted to the enum value string. <br>
	 * @return The query with parameters binded. If the <i>queryStub</i> is <code>null</code> then the result string is empty.
	 * @throws UESQueryHelperRTException
	 */
	public static String bindParameters(String queryStub, Object... parameters) {
		
		// A null stub yields an empty string rather than an exception, so callers can pass an
		// absent filter straight through.
		if(queryStub == null) {
			return "";
		}
		
		StringBuilder result = new StringBuilder();
		int actualParameter = 0;

		// The two flags track the scan state. 'escaped' means the previous character was a
		// backslash. 'instring' means the scan is between apostrophes.
		boolean escaped = false;
		boolean instring = false;
		for (int i = 0; i < queryStub.length(); i++) {
			char chr = queryStub.charAt(i);

			// The character after a backslash is copied as is. So \' does not toggle the string
			// state and \? is never replaced.
			if (escaped) {
				escaped = false;
				result.append(chr);
				continue;
			}

			// Each unescaped apostrophe flips the string state, so a question mark inside a quoted
			// literal is kept as text.
			if (chr == '\'') {
				instring = !instring;
				result.append(chr);
				continue;
			}

			if (chr == '\\') {
				escaped = true;
				result.append(chr);
				continue;
			}
			
			// Only question marks outside literals are placeholders. For example, "a = ? and b =
			// '?'" with 5 gives "a = 5 and b = '?'".
			if (!instring && (chr == '?')) {
				// Parameters are used strictly in order. Surplus parameters are ignored, but too
				// few throws M01 with the count and the stub.
				if (actualParameter < parameters.length) {
					result.append(convertToString(parameters[actualParameter++]));
				} else {
					throw new UESQueryHelperRTException(UESQueryHelperRTException.E053B2.M01,
							UESQueryHelperRTException.E053B2.M01.getMessage(), parameters.length, queryStub);
				}
				continue;
			}
			
			result.append(chr);

		}

		return result.toString();
	}
	
	
	/**
	 * Escapes UES query String value (escapes specific characters using backslash)
	 * method EXCLUDES the escape of quot characters <code>'</code>
	 * @param stringToEscape - the String which should be escaped
	 * @return escaped String
	 */
	public static String escapeString(String stringToEscape) {
		
		// Prefixes each backslash, underscore and percent sign with a backslash, for example
		// "a_b%" becomes "a\_b\%". Apostrophes are left for the caller.
		Pattern p = Pattern.compile("([\\\\_%])");
		Matcher m = p.matcher(stringToEscape);
		return m.replaceAll("\\\\$0");

	}
	

	private static String convertToString(Object value) {

		// Dates are quoted because the Date attribute accepts only ISO 8601 strings in
		// apostrophes.
		if (value instanceof Date) {
			return '\'' + dateToIso8601String((Date) value) + '\'';
		}

		// Booleans print as "true" or "false" and integral numbers as plain digits, both unquoted.
		if (value instanceof Boolean || value instanceof Long || value instanceof Integer
				|| value instanceof Short || value instanceof Byte) {
			return value.toString();
		}

		// An enum is written as its toString(), without apostrophes.
		if (value instanceof Enum<?>) {
			return value.toString();
		}

		// Strings and UESURI values are wrapped in apostrophes, and inner apostrophes are
		// backslash-escaped so the literal cannot end early. A string's own backslashes are
		// doubled too; those of a UESURI already come in escape pairs.
		if (value instanceof String) {
			return '\'' + escape(value.toString().replace("\\", "\\\\")) + '\'';
		}

		if (value instanceof UESURI) {
			return '\'' + escape(value.toString()) + '\'';
		}
		
		// Any other type, including floating-point numbers, is rejected with M02 and the class
		// name.
		throw new UESQueryHelperRTException(UESQueryHelperRTException.E053B2.M02,
				UESQueryHelperRTException.E053B2.M02.getMessage(), value.getClass().getCanonicalName());


	}
	
	
	private static String dateToIso8601String(java.util.Date date) {
		// A new formatter is created on each call because SimpleDateFormat is not thread-safe.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		// Times are written in GMT with a literal Z appended, for example the epoch gives
		// 1970-01-01T00:00:00.000Z.
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		return df.format(date) + 'Z';
	}
	
	
	private static String escape(String value) {
		
		// Escapes only apostrophes, for example O'Neil becomes O\'Neil.
		Pattern p = Pattern.compile("(['])");
		Matcher m = p.matcher(value);
		return m.replaceAll("\\\\$0");
	}

}
