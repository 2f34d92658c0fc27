/*
 * Leaf of the where tree holding an attribute name, its query attribute definition, an operator
 * and the value both as a string and as an object. Visiting it hands the whole node to
 * visitWhereAttribute in a single call, so a visitor reads every part through the getters.
 */
package cz.quararia.platform.commons.query.ast;

import cz.quararia.platform.commons.query.attribute.QueryAttribute;

public class WhereAttribute implements QueryASTElement {

    private final String name;

    private final WhereAttributeOperator operator;

    private final String stringValue;

    private final Object value;

    private final QueryAttribute<?> queryAttribute;

    /**
     * All fields are final and set only here, and no argument is checked, so any null given is
     * returned unchanged by the getters.
     */
    public WhereAttribute(String aName, QueryAttribute<?> aQueryAttribute, WhereAttributeOperator aOperator, String aStringValue,
            Object aValue) {
        this.name = aName;
        this.queryAttribute = aQueryAttribute;
        this.operator = aOperator;
        this.stringValue = aStringValue;
        this.value = aValue;
    }

    public String getName() {
        return name;
    }

    public WhereAttributeOperator getOperator() {
        return operator;
    }

    public String getStringValue() {
        return stringValue;
    }

    public Object getValue() {
        return value;
    }

    public QueryAttribute<?> getQueryAttribute() {
        return queryAttribute;
    }

    @Override
    public void accept(UESQueryASTVisitor aVisitor) {
        aVisitor.visitWhereAttribute(this);
    }
}
