/*
 * Checks a code string against a fixed set of denied characters. It returns a BaseValidator whose
 * message names each denied character that was found.
 */
package cz.quararia.platform.commons.uri;

import cz.quararia.platform.commons.validation.BaseValidator;

import java.text.MessageFormat;

abstract class CodeValidator extends BaseValidator {

	private final static String deniedChars = "\\'\"\b\t\n\f\r<> {}[]()%?&*:@=;,#";

	public static CodeValidator checkCode(final String code) {
		// Computed once, before the anonymous validator captures it. isValid only reads the
		// result.
		final String invalidCharacters = getInvalidCharacters(code);
		final CodeValidator v = new CodeValidator() {
			@Override
			public boolean isValid() {
				// A null code passes; getInvalidCharacters also returns an empty string for null
				// or empty input.
				if (code == null) {
					return true;
				}
				return invalidCharacters.isEmpty();
			}
		};
		final String msg = MessageFormat
				.format("Code \"{0}\" contains the following denied characters: \"{1}\".",
						code, invalidCharacters);
		v.setMessage(null, msg, code, invalidCharacters);
		return v;
	}

	/**
	 * Each denied character found in the code is collected once, in the order of deniedChars, so
	 * "a<b<c" yields "<".
	 */
	private static String getInvalidCharacters(final String code) {
		final StringBuilder invChars = new StringBuilder(deniedChars.length());
		if (code != null && !code.isEmpty()) {
			for (int i = 0; i < deniedChars.length(); i++) {
				final char current = deniedChars.charAt(i);
				if (code.indexOf(current) != -1) {
					invChars.append(current);
				}
			}
		}
		return invChars.toString();
	}
}
