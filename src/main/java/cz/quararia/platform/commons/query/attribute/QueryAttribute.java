/*
 * Contract for one queryable attribute: its name, turning an expression into a T for an operator,
 * and checks of operator and syntax type.
 */
package cz.quararia.platform.commons.query.attribute;

import cz.quararia.platform.commons.query.ast.WhereAttributeOperator;

/**
 * Definice dotazovacího atributu.
 */
public interface QueryAttribute<T> {

    String getName();

    T getValue(String aExpression, WhereAttributeOperator aOperator);

    void checkOperatorUsability(WhereAttributeOperator aOperator);

    void checkSyntaxType(QueryAttributeSyntaxType aType);
}
