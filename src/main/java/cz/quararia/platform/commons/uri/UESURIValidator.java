/*
 * Builds validators through static factories, each an anonymous subclass whose isValid does one
 * check. The checks are that a string parses as a UESURI, that a UESURI object is normalized, or
 * that a string parses and is normalized. A null input counts as valid in every case. Any
 * exception, including a failed component lookup, is logged as a warning and reported as false, so
 * isValid never throws from these checks.
 */
package cz.quararia.platform.commons.uri;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.commons.validation.BaseValidator;
import cz.quararia.platform.container.UESComponentFactory;

/**
 * Validators for UESURI.
 */
public abstract class UESURIValidator extends BaseValidator {
	private String value;
	private Class<?> objectClass;
	
	protected UESURIValidator(String aValue, Class<?> aObjectClass) {
		value = aValue;
		objectClass = aObjectClass;
	}
	
	public void setValue(String aValue) {
		value = aValue;
	}

	public String getValue() {
		return value;
	}

	public void setObjectClass(Class<?> aClass) {
		objectClass = aClass;
	}

	public Class<?> getObjectClass() {
		return objectClass;
	}

	public static UESURIValidator checkUri(String aValue) {
		return new UESURIValidator(aValue, null) {
			@Override
			public boolean isValid() {
				return validateUri();
			}
		};
	}
	
	/**
	 * The check reads the captured UESURI argument, not the value field, which stays null here.
	 * Normalization is decided by the UESURIConvertor component obtained from the factory at each
	 * call.
	 */
	public static UESURIValidator checkNormalizedUri(final UESURI value) {
		UESURIValidator result = new UESURIValidator(null, null) {
			@Override
			public boolean isValid() {
				boolean result = true;
				if (value != null) {
					try {
						UESURIConvertor uriConv = UESComponentFactory.getComponent(UESURIConvertor.class);
						result = uriConv.isNormalized(value);
					} catch (Exception e) {
						result = false;
						UESLogger logger = UESLoggerFactory.getLogger(UESURIValidator.class);
						logger.warning("Validated UESURI \"{0}\" is not normalized.", e, new Object[] { value });
					}
				}
	
				return result;
			}
		};
	
		return result;
	}
	
	public static UESURIValidator checkNormalizedUri(final String value) {
		UESURIValidator result = new UESURIValidator(value, null) {
			@Override
			public boolean isValid() {
				boolean result = true;
				if (value != null) {
					try {
						// Parsing runs before the normalization check, so an unparsable string and
						// a non-normalized one both end here as false.
						UESURI uri = UESURI.parseURI(value);
						UESURIConvertor uriConv = UESComponentFactory.getComponent(UESURIConvertor.class);
						result = uriConv.isNormalized(uri);
					}
					catch (Exception e) {
						result = false;
						UESLogger logger = UESLoggerFactory.getLogger(UESURIValidator.class);
						logger.warning("Validated string \"{0}\" doesn''t contain valid normalized UESURI.", e,
								new Object[] { value });
					}
				}
	
				return result;
			}
		};
	
		return result;
	}

	/**
	 * Validates value.
	 * <p>
	 * Following cases are considered:
	 * <ol>
	 * <li><b>null</b> is valid</li>
	 * <li>non-null is everything that can be parsed by UESURI</li>
	 * </ol>
	 * 
	 * @return {@code true} if value is valid, {@code false} otherwise.
	 */
	protected boolean validateUri() {
		// The value field is read on each call, so a later setValue changes what a checkUri
		// validator tests.
		if (value == null)
			return true;
		try {
			UESURI.parseURI(value);
			return true;
		}
		catch (Exception e) {
			// This logger comes from the component factory and is named after the runtime class,
			// which for checkUri is the anonymous subclass.
			UESLogger logger = UESComponentFactory.getComponent(UESLogger.class);
			logger.setName(getClass().getName());
			logger.warning("Validated string \"{0}\" doesn''t contain valid UESURI.", e, new Object[] { value });
			return false;
		}
	}
}
