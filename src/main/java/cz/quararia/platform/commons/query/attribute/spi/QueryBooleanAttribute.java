/*
 * Boolean query attribute: accepts only the words true and false, only the EQUAL operator, and
 * only identifier syntax.
 */
package cz.quararia.platform.commons.query.attribute.spi;

import cz.quararia.platform.commons.query.UESQueryRTException;
import cz.quararia.platform.commons.query.ast.WhereAttributeOperator;
import cz.quararia.platform.commons.query.attribute.QueryAttributeSyntaxType;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

public class QueryBooleanAttribute extends QueryAbstractAttribute<Boolean>{

	/**
	 * Static and shared by all instances; EQUAL is its only member.
	 */
	private static Set<WhereAttributeOperator> supportedBasicOperators = new HashSet<WhereAttributeOperator>();
	
	static {
		supportedBasicOperators.add(WhereAttributeOperator.EQUAL);
	}
	
	public QueryBooleanAttribute (String name) {
		this.setName(name);
	}
	
	@Override
	public Boolean getValue(String value, WhereAttributeOperator operator) {
		// Case-insensitive, so TRUE or False parse; any other text, such as 1 or yes, fails with
		// M04, and a null value throws NullPointerException. The operator is not consulted.
		if (value.equalsIgnoreCase("false"))
			return Boolean.FALSE;
		else 
			if (value.equalsIgnoreCase("true"))
				return Boolean.TRUE;			
			else
				throw new UESQueryRTException(UESQueryRTException.E053B0.M04, UESQueryRTException.E053B0.M04.getMessage(), 
					new Object[] { value });
	}

	@Override
	public void checkOperatorUsability(WhereAttributeOperator operator) {
		// No special operators are supported, so only EQUAL passes; e.g. LESS fails with M17
		// listing the allowed set.
		Set<WhereAttributeOperator> allSuppOps = getAllSupportedOperators();
		if (!allSuppOps.contains(operator))
			throw new UESQueryRTException(UESQueryRTException.E053B0.M17, UESQueryRTException.E053B0.M17.getMessage(), 
					new Object[] { ArrayUtils.toString(allSuppOps) });
	}

	@Override
	public void checkSyntaxType(QueryAttributeSyntaxType syntaxType) {
		// Any syntax type other than IDENTIFIER, including null, fails with M24.
		if (!QueryAttributeSyntaxType.IDENTIFIER.equals(syntaxType))
			throw new UESQueryRTException(UESQueryRTException.E053B0.M24, UESQueryRTException.E053B0.M24.getMessage(), 
					new Object[] {QueryAttributeSyntaxType.IDENTIFIER } );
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
