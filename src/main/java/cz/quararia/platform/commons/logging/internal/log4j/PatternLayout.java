package cz.quararia.platform.commons.logging.internal.log4j;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Layout;
import org.apache.log4j.MDC;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Class PatternLayout.
 */
public class PatternLayout extends Layout{

	/** The Constant defintion of escape character for pattern log indicators. */
	private static final String ESCAPE_CHAR = "%";

	private static final char MDC_PROPERTY_START = '{';

	private static final char MDC_PROPTERY_END = '}';

	/** The date format. */
	private static final SimpleDateFormat DATE_FORMAT
		= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/** The time format. */
	private static final SimpleDateFormat TIME_FORMAT
		= new SimpleDateFormat("HH:mm:ss");

	/** The field position. */
	private static final FieldPosition FIELD_POSITION = new FieldPosition(1);

	/** The Constant of default pattern. */
	private static final String DEFAULT_PATTERN = "%d %c%n%l: %m%n%E";

	/** The Constant indicating unavailable value. */
	private static final String NOT_AVAILABLE = "n/a";

	/** The pattern. */
	private String result = DEFAULT_PATTERN;

	/** The time. */
	private final Date date = new Date();

	private boolean escape = false;

	/**
	 * Set the ConversionPattern option. This is the string which
	 * controls formatting and consists of a mix of literal content and
	 * conversion specifiers.
	 *
	 * @param aConversionPattern Pattern for formatting log message.
	 */
	public void setConversionPattern(String aConversionPattern) {
		// A null pattern keeps the current one, initially DEFAULT_PATTERN.
		result = aConversionPattern == null ? result : aConversionPattern;
	}

	public void setXmlEscape(String aXMLEscape) {
		// Any non-null text other than "true" (any case) turns escaping off.
		escape = aXMLEscape == null ? escape : Boolean.parseBoolean(aXMLEscape);
	}

	/* (non-Javadoc)
	 * @see org.apache.log4j.Layout#format(org.apache.log4j.
	 * spi.LoggingEvent)
	 */
	@Override
	public String format(LoggingEvent aRecord) {
		if (aRecord == null) return "";

		// The pattern itself is never modified; each call works on a fresh copy.
		StringBuilder sb = new StringBuilder(result);
		// The shared date makes format unsafe to call from several
		// threads at once unless the caller serialises calls.
		date.setTime(aRecord.timeStamp);
		StringBuffer dTemp = new StringBuffer();
		StringBuffer tTemp = new StringBuffer();
		synchronized (FIELD_POSITION) {
			DATE_FORMAT.format(date, dTemp, FIELD_POSITION);
			TIME_FORMAT.format(date, tTemp, FIELD_POSITION);
		}

		// The loop rescans the pattern as it grows; index always moves past inserted text, so
		// substituted values containing '%' are not expanded again.
		for (int index = 0; index < sb.length(); ) {
			if ((index = sb.indexOf(ESCAPE_CHAR, index)) >= 0) {
				boolean noMsgChange = false;  // if true, nothing was replaced
				int countOfReplacedCharacters = 2;
				int msgLength = sb.length();

				// A '%' as the last character makes index + 1 equal to the length, so charAt
				// throws StringIndexOutOfBoundsException.
				switch (sb.charAt(index + 1)) {
					// Line separator.
					case 'n':
						sb.replace(index, index + 2, "\n");
						break;

					// Time.
					case 't':
						sb.replace(index, index + 2, tTemp.toString());
						break;

					// Date.
					case 'd':
						sb.replace(index, index + 2,
                                escape(dTemp.toString()));
						break;

					// Priority.
					case 'l':
						sb.replace(index, index + 2, aRecord.getLevel().toString());
						break;

					// Logger name.
					case 'c':
						if (aRecord.getLoggerName() != null) {
							sb.replace(index, index + 2, escape(aRecord.getLoggerName()));
						} else {
							sb.replace(index, index + 2, "NO LOGGER");
						}
						break;

					// Message.
					case 'm':
						if (aRecord.getMessage() != null) {
							sb.replace(index, index + 2, escape(aRecord.getMessage().toString()));
						} else {
							sb.replace(index, index + 2, "NO MESSAGE");
						}
						break;

					// Exception.
					case 'E':
						if (aRecord.getThrowableInformation() != null
								&& aRecord.getThrowableInformation().getThrowable() != null) {
							StringWriter sw = new StringWriter();
							PrintWriter pw = new PrintWriter(sw);
							aRecord.getThrowableInformation().getThrowable().printStackTrace(pw);
							sb.replace(index, index + 2, escape(sw.toString()));
						} else {
							sb.replace(index, index + 2, "NO EXCEPTION");
						}
						break;

					// Exception without stack trace.
					case 'e':
						if (aRecord.getThrowableInformation() != null
								&& aRecord.getThrowableInformation().getThrowable() != null) {
							sb.replace(index, index + 2,
									escape(aRecord.getThrowableInformation()
										.getThrowable().toString()));
						} else {
							sb.replace(index, index + 2, "NO EXCEPTION");
						}
						break;

					// Thread name.
					case 'T':
						sb.replace(index, index + 2, "" + aRecord.getThreadName());
						break;

					// Literal escape character.
					case '%':
						sb.replace(index, index + 2, ESCAPE_CHAR);
						break;

					// MDC property, e.g. %X{name}.
			      	case 'X':
			      		MDCProperty mdc = getMDCProperty(sb, index + 1);
			      		if (mdc != null) {
			      			String mdcValue = getMDCValue(mdc.getPropertyName(), NOT_AVAILABLE);
			      			sb.replace(index, mdc.getEndPosition() + 1, escape(mdcValue));
			      			// For %X{name} the replaced span runs from '%' to '}', so this count
			      			// replaces the default of 2 in the skip computation.
			      			countOfReplacedCharacters = mdc.getEndPosition() - index + 1;
			      		}
			      		break;

					default:
						// Unknown specifiers stay in the output as written and scanning resumes at
						// the next character.
						noMsgChange = true;
						break;
				}

				if (!noMsgChange) {
					// skip past the inserted text
					index += sb.length() - (msgLength - countOfReplacedCharacters);
				} else {
					index++;
				}
			} else {
				break;
			}
		}

		return sb.toString();
	}


	private String escape(String aText)
	{
		String result = aText;

		if (!escape) return result;

		// Null becomes "<null>" only when escaping is on; otherwise null is returned as is.
		if (result == null) result = "<null>";

		// '&' must be replaced first, or the '&' of "&lt;" and "&gt;" would be escaped again.
		result = result.replaceAll("&", "&amp;");
		result = result.replaceAll("<", "&lt;");
		result = result.replaceAll(">", "&gt;");

		return result;
	}
	/* (non-Javadoc)
	 * @see org.apache.log4j.Layout#ignoresThrowable()
	 */
	@Override
	public boolean ignoresThrowable() {
		// Returning false tells appenders this layout writes the throwable itself, via %E or %e.
		return false;
	}

	/* (non-Javadoc)
	 * @see org.apache.log4j.OptionHandler#activateOptions()
	 */
	@Override
	public void activateOptions() {}

	private MDCProperty getMDCProperty(StringBuilder aInputData, int aXCharacterPosition) {
		MDCProperty result = null;
		int startPos;
		int endPos;
		int index = aXCharacterPosition;
		char[] data = aInputData.toString().toCharArray();

		while (data[index] != MDC_PROPERTY_START && index + 1 < data.length) index++;
		if (index < data.length && data[index] == MDC_PROPERTY_START) {
			startPos = index;

			while (data[index] != MDC_PROPTERY_END && index + 1 < data.length) index++;
			if (index < data.length && data[index] == MDC_PROPTERY_END) {
				endPos = index;

				// Empty braces "%X{}" yield null, so the specifier is left in the output
				// unchanged.
				if (startPos + 1 < endPos) {
					String name = aInputData.substring(startPos + 1, endPos).trim();
					result = new MDCProperty(name, endPos);
				}
			}
		}

		return result;
	}


	private String getMDCValue(String aPropertyName, String aAlternativeValue) {
		Object mdcValue = MDC.get(aPropertyName);
		return mdcValue != null ? mdcValue.toString() : aAlternativeValue;
	}


	private static class MDCProperty {

		private String propertyName;
		private int endPosition;

		public MDCProperty(String aPropertyName, int aEndPos) {
			super();
			propertyName = aPropertyName;
			endPosition = aEndPos;
		}


		public String getPropertyName() {
			return propertyName;
		}


		public int getEndPosition() {
			return endPosition;
		}


		@Override
		public String toString() {
			return "MDCProperty [name=" + propertyName + ", endPosition=" + endPosition + "]";
		}

	}
}
