package cz.quararia.platform.commons.uri;

/**
 * Utility class for escaping strings within UESURI syntax.
 */
public class UESURIStringEscaper {
	
	protected UESURIStringEscaper() {}
	
	/**
	 * String, which includes all characters, which are considered as space characters.
	 */
	protected final static String SPACE_CHARACTERS = getSpaceCharacters();
	
	/**
	 * String, which includes all characters, which are considered as control characters.
	 */
	protected final static String CONTROL_CHARACTERS = getControlCharacters();

	/**
	 * Characters which must be escaped.
 	 */
	public static final String ESCAPE_CHARS = ":@?&=#}[]\\"
			+ SPACE_CHARACTERS + CONTROL_CHARACTERS;
	
	/**
	 * Characters for beginning of immediate expression. Their occurrences in
	 * values must be escaped, so that they are not seen as immediate
	 * expressions.
	 */
	public static final String EXPR_IMMEDIATE_BEGIN = "${";
	
	/**
	 * Max value, which doesn't need escaping.
	 */
	private static final int MAX_NONESCAPED_CHAR_VALUE = 0x007F;
	
	/**
	 * Includes all considered space characters.
	 */
	private static String getSpaceCharacters() {
		StringBuilder result = new StringBuilder();
		result.append(' ');													// SPACE
		result.append('\t');												// CHARACTER TABULATION
		result.append('\u00A0');											// NO-BREAK SPACE
		result.append('\u2007');											// FIGURE SPACE
		result.append('\u200B');											// ZERO WIDTH SPACE
		result.append('\u202F');											// NARROW NO-BREAK SPACE
		// The range is inclusive, giving four characters, 10 through 13.
		result.append(getStringWithCharacters(10, 13));						// 10 - LINE FEED (LF); 11 - LINE TABULATION (VT); 12 - FORM FEED (FF); 13 - CARRIAGE RETURN (CR); 
		result.append(getStringWithCharacters(28, 31));						// 28 - INFORMATION SEPARATOR FOUR; 29 - INFORMATION SEPARATOR THREE; 30 - INFORMATION SEPARATOR TWO; 31 - INFORMATION SEPARATOR ONE
		return result.toString();
	}

	/**
	 * Includes all considered control characters.
	 */
	private static String getControlCharacters() {
		StringBuilder result = new StringBuilder();
		result.append(getStringWithCharacters(0, 31));						// 0-31 - CONTROL CHARACTERS
		// 0x7F to 0x9F is 33 characters, DEL plus the C1 controls.
		result.append(getStringWithCharacters(0x7F, 0x9F));					// 127 - DELETE (DEL); 128-159 - C1 CONTROL CHARACTERS
		return result.toString();
	}
	
	/**
	 * Creates string with characters of ACSII-based (0x0000-0x00FF) character set between aBegin and aEnd.
	 * 
	 * @param aBegin beginning index. Character of this index is included in result.
	 * @param aEnd ending index. Character of this index is included in result.
	 * @return all characters starting with aBegin and ending aEnd.
	 */
	private static StringBuilder getStringWithCharacters(int aBegin, int aEnd) {
		StringBuilder result = new StringBuilder();
		for (int i = aBegin; i <= aEnd; i++)
			result.append((char) i);
		return result;
	}
	
	/**
	 * Escape string value, so it can be used in UESURI. Diacritics are escaped.
	 * 
	 * @param value
	 *            String to escape values for, may be null
	 * @return the escaped string
	 */
	public static String escape(String value) {
		return escape(value, true);
	}
	
	/**
	 * Escape string value, so it can be used in UESURI
	 * 
	 * @param value
	 *            String to escape values for, may be null
	 * @param aEscapeDiacritics
	 *            Are diacritics to be escaped?
	 * @return the escaped string
	 */
	public static String escape(String value,
			boolean aEscapeDiacritics) {
		if (value == null)
			return null;
		StringBuffer ret = new StringBuffer(value.length() * 6);
		for (int i = 0; i < value.length(); i++) {
			char tC = value.charAt(i);
			if (aEscapeDiacritics && tC > MAX_NONESCAPED_CHAR_VALUE
					|| CONTROL_CHARACTERS.indexOf(tC) > -1 || SPACE_CHARACTERS.indexOf(tC) > -1)
				escapeUnicodeChar(ret, tC);
			else if (ESCAPE_CHARS.indexOf(tC) > -1) {
				ret.append('\\');
				ret.append(tC);
			} else if (EXPR_IMMEDIATE_BEGIN.indexOf(tC) == 0 && value.length() > i+1 && EXPR_IMMEDIATE_BEGIN.indexOf(value.charAt(i+1)) == 1) {
				ret.append('\\');
				ret.append(tC);
			} else
				ret.append(tC);
		}
		return ret.toString();
	}

	/**
	 * Escapes Unicode char into sb.
	 * 
	 * @param aSb
	 *            target string buffer
	 * @param aCh
	 *            char to escape
	 */
	private static void escapeUnicodeChar(StringBuffer aSb, char aCh) {
		aSb.append("\\u");
		String tHex = Integer.toHexString(aCh);
		for (int i = 0; i < 4 - tHex.length(); i++)
			aSb.append('0');
		aSb.append(tHex);
	}
}
