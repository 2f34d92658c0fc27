package cz.quararia.platform.essentials.lang;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills {0}-style placeholders of a text; as in MessageFormat, '' stands for one apostrophe.
 */
public final class StringFormatter {

	private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)\\}");

	private StringFormatter() {
	}

	/**
	 * Replaces each {n} by the n-th parameter; a placeholder without a parameter stays as it is.
	 *
	 * @return the filled text, or null for a null text
	 */
	public static String format(String aText, Object... aParameters) {
		if (aText == null || aParameters == null || aParameters.length == 0) {
			// Without parameters only '' is reduced, so "{0}" stays literal.
			return aText == null ? null : aText.replace("''", "'");
		}
		// '' is reduced before matching, and a single apostrophe quotes nothing here.
		Matcher m = PLACEHOLDER.matcher(aText.replace("''", "'"));
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			int idx = Integer.parseInt(m.group(1));
			// format("{0} of {2}", "a", "b") gives "a of {2}".
			String value = idx < aParameters.length ? toString(aParameters[idx]) : m.group();
			// quoteReplacement keeps $ and \ in a value from being read as group references.
			m.appendReplacement(sb, Matcher.quoteReplacement(value));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/** An array parameter, e.g. a method's arguments, is written with its elements. */
	private static String toString(Object aParameter) {
		return aParameter instanceof Object[] ? Arrays.deepToString((Object[]) aParameter) : String.valueOf(aParameter);
	}
}
