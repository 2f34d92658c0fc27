/*
 * Enum query attribute: maps text to a constant of a given enum type by case-insensitive name,
 * allows only EQUAL, and requires identifier syntax.
 */
package cz.quararia.platform.commons.query.attribute.spi;

import cz.quararia.platform.commons.query.UESQueryRTException;
import cz.quararia.platform.commons.query.ast.WhereAttributeOperator;
import cz.quararia.platform.commons.query.attribute.QueryAttributeSyntaxType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

@SuppressWarnings("rawtypes")
public class QueryEnumAttribute <T extends Enum> extends QueryAbstractAttribute<T>{

	private static Set<WhereAttributeOperator> supportedBasicOperators = new HashSet<WhereAttributeOperator>();
	
	static {
		supportedBasicOperators.add(WhereAttributeOperator.EQUAL);
	}
	
	/**
	 * Class whose constants getValue searches; fixed at construction.
	 */
	private final Class<T> relatedEnum; 
	
	public QueryEnumAttribute (String name, Class<T> relatedEnum) {
		this.setName(name);
		this.relatedEnum = relatedEnum;		
	}

	@SuppressWarnings("unchecked")
	@Override
	public T getValue(String value, WhereAttributeOperator operator) {
		// Scans constants in declaration order and returns the first whose lower-cased name equals
		// the lower-cased value, so red, Red and RED all match a constant RED. With at least one
		// constant, a null value throws NullPointerException.
		T[] constants = relatedEnum.getEnumConstants();
		for (T constant: constants){
			if (constant.name().toLowerCase().equals(value.toLowerCase()))
					return constant;
		}
		
		// No match fails with M03, naming the value, the enum's canonical name and its constants.
		throw new UESQueryRTException(UESQueryRTException.E053B0.M03, UESQueryRTException.E053B0.M03.getMessage(), 
				new Object[] { value, relatedEnum.getCanonicalName(), ArrayUtils.toString(Arrays.asList(constants)) });	
	}

	@Override
	public void checkOperatorUsability(WhereAttributeOperator operator) {
		Set<WhereAttributeOperator> allSuppOps = getAllSupportedOperators();
		// Any operator other than EQUAL fails with M19.
		if (!allSuppOps.contains(operator))
			throw new UESQueryRTException(UESQueryRTException.E053B0.M19, UESQueryRTException.E053B0.M19.getMessage(), 
					new Object[] { ArrayUtils.toString(allSuppOps) });
	}

	@Override
	public void checkSyntaxType(QueryAttributeSyntaxType syntaxType) {
		// Syntax other than IDENTIFIER fails with M26.
		if (!QueryAttributeSyntaxType.IDENTIFIER.equals(syntaxType))
			throw new UESQueryRTException(UESQueryRTException.E053B0.M26, UESQueryRTException.E053B0.M26.getMessage(), 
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
