package cz.quararia.platform.commons.validation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexValidator extends BaseValidator {

	/**
	 * Public and not final, so it can be reassigned; checkRegex reads it each time it is called.
	 */
	public static String CHECK_REGEX_MESSAGE = "Input parameter {0} must conform to a regular expression.";

	private String value;

	private String regex;

	public void setValue(final String aValue) {
		value = aValue;
	}

	public String getValue() {
		return value;
	}

	public void setRegex(final String aRegex) {
		regex = aRegex;
	}

	public String getRegex() {
		return regex;
	}

	protected RegexValidator(final String aValue, final String aRegex) {
		value = aValue;
		regex = aRegex;
	}

	/**
	 * Creates a string validator instance. The argument of the validator is interpreted as string and checked, if the value is not
	 * <code>null</code> and matches the regular expression.
	 * 
	 * If the argument is <code>null</code>, then the validation is valid.
	 * 
	 * @param aValue
	 *            a value to check
	 * @param aRegex
	 *            the regular expression the whole value has to match
	 * @return a validator object
	 */
	public static RegexValidator checkRegex(final String aValue, final String aRegex) {
		RegexValidator validator = new RegexValidator(aValue, aRegex);
		validator.setMessage(null, CHECK_REGEX_MESSAGE, aValue);
		return validator;
	}

	@Override
	public boolean isValid() {
		if (value == null) {
			return true;
		}
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(value);
		// matches() needs the whole value to match, not just a substring.
		return matcher.matches();
	}

}
