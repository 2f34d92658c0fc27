package cz.quararia.platform.commons.validation;

public abstract class RequiredValidator extends BaseValidator {

	public static String CHECK_NOT_NULL_MESSAGE = "Input parameter {0} must be set.";
	public static String CHECK_NULL_MESSAGE = "Input parameter {0} must not be set.";

	private Object value;

	public void setValue(final Object aValue) {
		value = aValue;
	}

	public Object getValue() {
		return value;
	}

	protected RequiredValidator(final Object aValue) {
		value = aValue;
	}

	/**
	 * Checks if the value is <code>null</code>.
	 * 
	 * @param aValue
	 *            the value to check
	 * @return instance of a validator
	 */
	public static RequiredValidator checkNull(final Object aValue) {
		RequiredValidator validator = new RequiredValidator(aValue) {
			@Override
			public boolean isValid() {
				return validateNull();
			}
		};
		// The message parameter is null, so the {0} placeholder receives no parameter name.
		validator.setMessage(null, CHECK_NULL_MESSAGE, (Object) null);
		return validator;
	}

	/**
	 * Checks if the value is not <code>null</code>.
	 * 
	 * @param aValue
	 *            the value to check
	 * @return instance of a validator
	 */
	public static RequiredValidator checkNotNull(final Object aValue) {
		RequiredValidator validator = new RequiredValidator(aValue) {
			@Override
			public boolean isValid() {
				return validateNotNull();
			}
		};
		validator.setMessage(null, CHECK_NOT_NULL_MESSAGE, (Object) null);
		return validator;
	}

	/**
	 * Used by checkNull: valid only when the value is null.
	 */
	protected boolean validateNull() {
		return value == null;
	}

	protected boolean validateNotNull() {
		return value != null;
	}

}
