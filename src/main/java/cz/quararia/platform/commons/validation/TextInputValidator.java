package cz.quararia.platform.commons.validation;

/**
 * This validator is used in order to ensure that particular text input is valid and contains the acceptable sequence of expected
 * characters.
 *
 */
public abstract class TextInputValidator extends RegexValidator {

	public static final String CHECK_EMPTY_MESSAGE = "Input parameter {0} must be set and empty";
	public static final String CHECK_NOT_EMPTY_MESSAGE = "Input parameter {0} must be set and not empty.";
	public static final String CHECK_BLANK_MESSAGE = "Input parameter {0} must be blank.";
	public static final String CHECK_NOT_BLANK_MESSAGE = "Input parameter {0} must not be blank.";
	public static final String CHECK_NUMBER_MESSAGE = "Input parameter {0} must be a valid number, integer or real.";
	/**
	 * Parameter order is reversed here: {0} is the limit, and {1} has no parameter supplied.
	 */
	public static final String CHECK_MAX_LENGTH_MESSAGE = "Input parameter {1} must not have more characters than {0}.";

	/**
	 * Only space characters count as blank; tabs and line breaks do not. The empty string is
	 * blank.
	 */
	private static final String BLANK_PATTERN = "^[\\ ]*$";
	/**
	 * Accepts an optional leading minus, at least one digit, and an optional fraction after a dot
	 * or a comma with at least one digit: "-12,5" and "3.0" pass, "5." and "+1" fail.
	 */
	private static final String NUMBER_PATTERN = "^[-]?\\d*[0-9](|\\.\\d*[0-9]|,\\d*[0-9])?$";

	protected TextInputValidator(final String aValue) {
		super(aValue, null);
	}

	/**
	 * Checks, if the argument is not <code>null</code> and is empty string.
	 * 
	 * @param aValue
	 *            a value to check
	 * @return instance of a validator
	 */
	public static TextInputValidator checkEmpty(final String aValue) {
		TextInputValidator validator = new TextInputValidator(aValue) {
			@Override
			public boolean isValid() {
				return validateEmpty();
			}
		};
		validator.setMessage(null, CHECK_EMPTY_MESSAGE, (Object) null);
		return validator;
	}

	/**
	 * Checks, if the argument is not <code>null</code> and contains some characters.
	 * 
	 * @param aValue
	 *            a value to check
	 * @return instance of a validator
	 */
	public static TextInputValidator checkNotEmpty(final String aValue) {
		TextInputValidator validator = new TextInputValidator(aValue) {
			@Override
			public boolean isValid() {
				return validateNotEmpty();
			}
		};
		validator.setMessage(null, CHECK_NOT_EMPTY_MESSAGE, (Object) null);
		return validator;
	}

	/**
	 * Checks, if the value is blank. A <code>null</code> value is valid.
	 * 
	 * @param aValue
	 *            a value to check
	 * @return instance of a validator
	 */
	public static TextInputValidator checkBlank(final String aValue) {
		TextInputValidator validator = new TextInputValidator(aValue) {
			@Override
			public boolean isValid() {
				return validateBlank();
			}
		};
		validator.setMessage(null, CHECK_BLANK_MESSAGE, (Object) null);
		return validator;
	}

	/**
	 * Checks, if the value is not blank. A <code>null</code> value is valid.
	 * 
	 * @param aValue
	 *            a value to check
	 * @return instance of a validator
	 */
	public static TextInputValidator checkNotBlank(final String aValue) {
		TextInputValidator validator = new TextInputValidator(aValue) {
			@Override
			public boolean isValid() {
				return validateNotBlank();
			}
		};
		validator.setMessage(null, CHECK_NOT_BLANK_MESSAGE, (Object) null);
		return validator;
	}

	/**
	 * Checks, if the value is a valid number. A <code>null</code> value is valid.
	 * 
	 * @param aValue
	 *            a value to check
	 * @return instance of a validator
	 */
	public static TextInputValidator checkNumber(final String aValue) {
		TextInputValidator validator = new TextInputValidator(aValue) {
			@Override
			public boolean isValid() {
				return validateNumber();
			}
		};
		validator.setMessage(null, CHECK_NUMBER_MESSAGE, (Object) null);
		return validator;
	}

	/**
	 * Checks, if the {@link String} length is not longer than the <code>maxLength</code> value.
	 * 
	 * @param value
	 *            a value to check
	 * @param maxLength
	 *            max. {@link String} length
	 * @return instance of a validator
	 */
	public static TextInputValidator checkMaxLength(final String value, final int maxLength) {
		TextInputValidator validator = new TextInputValidator(value) {
			@Override
			public boolean isValid() {
				return validateMaxLength(maxLength);
			}
		};
		validator.setMessage(null, CHECK_MAX_LENGTH_MESSAGE, maxLength);
		return validator;
	}

	/**
	 * null is invalid for both the empty and not-empty checks.
	 */
	protected boolean validateEmpty() {
		return getValue() != null && getValue().equals("");
	}

	protected boolean validateNotEmpty() {
		return getValue() != null && !getValue().equals("");
	}

	/**
	 * The regex is set just before the check because the constructor leaves it null; a null value
	 * is valid.
	 */
	protected boolean validateBlank() {
		setRegex(BLANK_PATTERN);
		return super.isValid();
	}

	protected boolean validateNotBlank() {
		// Without this early return, a null value would pass the blank check, and its negation
		// would make null invalid.
		if (getValue() == null) {
			return true;
		}
		setRegex(BLANK_PATTERN);
		return !super.isValid();
	}

	protected boolean validateNumber() {
		setRegex(NUMBER_PATTERN);
		return super.isValid();
	}

	protected boolean validateMaxLength(final int maxLength) {
		// A null value is always valid, and the limit is inclusive.
		return getValue() == null ? true : getValue().length() <= maxLength;
	}

}
