/*
 * Factories build validators comparing a captured long against an inclusive bound; no message is
 * set, so getMessage returns null and a one-argument GroupValidator.add records no message.
 */
package cz.quararia.platform.commons.validation;

public abstract class NumberValidator extends BaseValidator {

	public static NumberValidator checkMinValue(final long value, final long minValue) {
		NumberValidator inst = new NumberValidator() {
			@Override
			public boolean isValid() {
				// Equality passes: value 5 with minValue 5 is valid.
				return value >= minValue;
			}
		};
		return inst;
	}

	public static NumberValidator checkMaxValue(final long value, final long maxValue) {
		NumberValidator inst = new NumberValidator() {
			@Override
			public boolean isValid() {
				return value <= maxValue;
			}
		};
		return inst;
	}
}
