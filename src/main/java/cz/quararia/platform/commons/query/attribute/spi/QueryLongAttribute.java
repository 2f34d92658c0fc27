/*
 * Long query attribute: parses decimal text with an optional leading plus into a Long, allows
 * equality and ordering comparisons, and requires number syntax.
 */
package cz.quararia.platform.commons.query.attribute.spi;

import cz.quararia.platform.commons.query.UESQueryRTException;
import cz.quararia.platform.commons.query.ast.WhereAttributeOperator;
import cz.quararia.platform.commons.query.attribute.QueryAttributeSyntaxType;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

public class QueryLongAttribute extends QueryAbstractAttribute<Long>{

	private static Set<WhereAttributeOperator> supportedBasicOperators = new HashSet<WhereAttributeOperator>();
	
	static {
		supportedBasicOperators.add(WhereAttributeOperator.EQUAL);
		supportedBasicOperators.add(WhereAttributeOperator.LESS);
		supportedBasicOperators.add(WhereAttributeOperator.LESS_OR_EQUAL);
		supportedBasicOperators.add(WhereAttributeOperator.MORE);
		supportedBasicOperators.add(WhereAttributeOperator.MORE_OR_EQUAL);
	}
	
	public QueryLongAttribute (String name) {
		this.setName(name);
	}
	
	@Override
	public Long getValue(String value, WhereAttributeOperator operator) {
		try {
			// Strips one leading plus before parsing, so +42 gives 42 and -7 gives -7; text that
			// is empty, not decimal, or outside the long range such as 9223372036854775808 fails
			// with M07 wrapping the NumberFormatException.
			return Long.parseLong(trimPlusSign(value));
		} catch (NumberFormatException e) {
			throw new UESQueryRTException(UESQueryRTException.E053B0.M07, UESQueryRTException.E053B0.M07.getMessage(), e, new Object[] { value });
		}
	}
	
	/**
	 * Removes only a single plus sign; a null value throws NullPointerException here before
	 * parsing.
	 */
	private String trimPlusSign(String value) {
		if (value.startsWith("+")) {
			return value.substring(1);
		} else {
			return value;
		}
	}

	@Override
	public void checkOperatorUsability(WhereAttributeOperator operator) {
		Set<WhereAttributeOperator> allSuppOps = getAllSupportedOperators();
		// The allowed set is the five comparison operators, as no special ones are supported;
		// others fail with M20.
		if (!allSuppOps.contains(operator))
			throw new UESQueryRTException(UESQueryRTException.E053B0.M20, UESQueryRTException.E053B0.M20.getMessage(), 
					new Object[] { ArrayUtils.toString(allSuppOps) });		
	}

	@Override
	public void checkSyntaxType(QueryAttributeSyntaxType syntaxType) {
		// Syntax other than NUMBER fails with M27.
		if (!QueryAttributeSyntaxType.NUMBER.equals(syntaxType))
			throw new UESQueryRTException(UESQueryRTException.E053B0.M27, UESQueryRTException.E053B0.M27.getMessage(), 
					new Object[] { QueryAttributeSyntaxType.NUMBER } );
	}

	@Override
	protected Set<WhereAttributeOperator> getSupportedBasicOperators() {
			return supportedBasicOperators;
	}

	@Override
	protected Set<WhereAttributeOperator> getSupportedSpecialOperators() {
			return null;
	}
}
