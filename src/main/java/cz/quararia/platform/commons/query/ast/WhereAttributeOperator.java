package cz.quararia.platform.commons.query.ast;

import cz.quararia.platform.commons.query.UESQueryRTException;

import java.util.Arrays;

/**
 * Operators of a where attribute; {@link #toString()} gives the operator as written in a query and in SQL.
 */
public enum WhereAttributeOperator {

	/**
	 * Each symbol must be unique, since valueOfOperator returns the first match.
	 */
	EQUAL("="),
	/**
	 * Fulltext search.
	 */
	TILDA("~"),
	LESS("<"),
	LESS_OR_EQUAL("<="),
	MORE(">"),
	MORE_OR_EQUAL(">=");

	private final String text;

	private WhereAttributeOperator(String aText) {
		text = aText;
	}

	@Override
	public String toString() {
		return text;
	}

	/**
	 * @return the operator written as the given text
	 * @throws UESQueryRTException
	 *             if no operator is written so
	 */
	public static WhereAttributeOperator valueOfOperator(String aText) {
		// The match is exact and case-sensitive; a null text matches nothing and so fails with
		// M01, not NullPointerException.
		for (WhereAttributeOperator operator : values()) {
			if (operator.text.equals(aText)) {
				return operator;
			}
		}
		throw new UESQueryRTException(UESQueryRTException.E053B0.M01, UESQueryRTException.E053B0.M01.getMessage(), aText,
				Arrays.toString(values()));
	}
}
