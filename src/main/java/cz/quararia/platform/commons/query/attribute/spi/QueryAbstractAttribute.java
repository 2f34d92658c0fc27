/*
 * Base for typed query attributes: keeps a lower-cased name and a list of enabled special
 * operators, and works out which WHERE operators an attribute accepts. Subclasses supply their
 * basic and special operator sets; the union of all basic operators with those enabled specials
 * that are also supported is what their operator checks use.
 */
package cz.quararia.platform.commons.query.attribute.spi;

import cz.quararia.platform.commons.query.UESQueryRTException;
import cz.quararia.platform.commons.query.ast.WhereAttributeOperator;
import cz.quararia.platform.commons.query.attribute.QueryAttribute;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

public abstract class QueryAbstractAttribute<T> implements QueryAttribute<T>{
	
	private String name;
	private WhereAttributeOperator[] enabledSpecialOperators;
	
	/**
	 * Builds a fresh set each call; e.g. with specials {A, B} supported and [B, C] enabled, only B
	 * is added to the basic ones.
	 */
	protected Set<WhereAttributeOperator> getAllSupportedOperators() {
		Set<WhereAttributeOperator> allSuppOps = new HashSet<WhereAttributeOperator>();
			
		Set<WhereAttributeOperator> suppBasicOps = getSupportedBasicOperators();
		if (suppBasicOps != null)
			allSuppOps.addAll(suppBasicOps);
		
		Set<WhereAttributeOperator> suppSpecOps = getSupportedSpecialOperators();
		if (suppSpecOps != null) 
		{
			WhereAttributeOperator[] enabledSpecOps = getEnabledSpecialOperators();
			if (enabledSpecOps != null)
				for (WhereAttributeOperator eso: enabledSpecOps)
					if (suppSpecOps.contains(eso))
						allSuppOps.add(eso);
		}
			
		return allSuppOps;
	}
	
	protected abstract Set<WhereAttributeOperator> getSupportedBasicOperators();
	protected abstract Set<WhereAttributeOperator> getSupportedSpecialOperators();
	
	public String getName() {
		return name;
	}
	@SuppressWarnings("hiding")
	protected void setName(String name) {
		// Lower-casing makes getName case-normalised; a null name throws NullPointerException
		// here.
		this.name = name.toLowerCase();
	}
	
	protected WhereAttributeOperator[] getEnabledSpecialOperators() {
		return enabledSpecialOperators;
	}
	
	protected void setEnabledSpecialOperators(WhereAttributeOperator ... enabledSpecialOperators) {
		// A null or empty argument skips validation and is stored as given.
		if (enabledSpecialOperators != null && enabledSpecialOperators.length > 0) {
			
			Set<WhereAttributeOperator> suppSpecOps = getSupportedSpecialOperators();
			// An attribute with no special operators rejects any non-empty list.
			if (suppSpecOps == null || suppSpecOps.isEmpty())
				throw new UESQueryRTException(UESQueryRTException.E053B0.M32, UESQueryRTException.E053B0.M32.getMessage(), new Object[] {this.name});			
			
			for (WhereAttributeOperator eso: enabledSpecialOperators)
				if (!suppSpecOps.contains(eso))
					throw new UESQueryRTException(UESQueryRTException.E053B0.M32, UESQueryRTException.E053B0.M32.getMessage(), new Object[] {this.name, eso, ArrayUtils.toString(suppSpecOps)});			
		}
		
		this.enabledSpecialOperators = enabledSpecialOperators;
	}
}
