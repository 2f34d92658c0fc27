/*
 * Single-method conversion of a T value into any Object.
 */
package cz.quararia.platform.commons.query.attribute;

public interface AttributeValueTransformer<T> {
	
	Object getValue(T aValue);
}
