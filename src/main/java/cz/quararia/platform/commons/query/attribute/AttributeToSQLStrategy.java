/*
 * Turns one where or order-by AST attribute into an SQL string with a parameters strategy; the
 * where form also gets a typed query attribute.
 */
package cz.quararia.platform.commons.query.attribute;

import cz.quararia.platform.commons.query.ast.OrderByAttribute;
import cz.quararia.platform.commons.query.ast.WhereAttribute;

public interface AttributeToSQLStrategy<T> {    
    String buildWhereAttribute(WhereAttribute aAttribute, T aQueryAttribute, final SQLBuilderParametersStrategy aStrategy);
    
    String buildOrderByAttribute(OrderByAttribute aAttribute, SQLBuilderParametersStrategy aStrategy);
}
