/*
 * Holds a resource bundle name, a string code and parameters that identify a message to localize
 * later, for example through LocalizationService. The parameter array is stored as passed, not
 * copied.
 */
package cz.quararia.platform.i18n;

import java.util.Arrays;

/**
 * Localization of businessMessage as an identification in resource bundles.
 * 
 */
public class LocalizableString {

	private String resourceBundleName;
	private String stringCode;
	private Object[] stringParameters;

	public LocalizableString(final String resourceBundleName, String stringCode, final Object... stringParameters) {
		this.resourceBundleName = resourceBundleName;
		this.stringCode = stringCode;
		this.stringParameters = stringParameters;
	}

	public LocalizableString(final String stringCode, final Object... stringParameters) {
		// Leaves the bundle name null.
		this(null, stringCode, stringParameters);
	}

	public String getResourceBundleName() {
		return resourceBundleName;
	}

	public String getStringCode() {
		return stringCode;
	}

	public Object[] getStringParameters() {
		return stringParameters;
	}

	@Override
	public String toString() {
		// Caps the printed parameters at ten: with 25 parameters only indices 0 to 9 appear, and
		// with 3 all three appear.
		final int maxLen = 10;
		StringBuilder builder = new StringBuilder();
		builder.append("LocalizableString [stringCode=");
		builder.append(stringCode);
		builder.append(", stringParameters=");
		// A null array prints as null, and a varargs call with no arguments prints an empty list.
		builder.append(stringParameters != null ? Arrays.asList(stringParameters).subList(0, Math.min(stringParameters.length, maxLen)) : null);
		builder.append(", resourceBundleName=");
		builder.append(resourceBundleName);
		builder.append("]");
		return builder.toString();
	}

}
