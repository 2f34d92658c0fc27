/*
 * One sorting key of a parsed query, holding an attribute name and its direction.
 */
package cz.quararia.platform.commons.query.ast;

/**
 * Attribute of the order by clause.
 */
public class OrderByAttribute implements QueryASTElement {

	private final String name;

	private final boolean ascending;

	public OrderByAttribute(String aName, boolean aAscending) {
		name = aName;
		ascending = aAscending;
	}

	public String getName() {
		return name;
	}

	public boolean isAscending() {
		return ascending;
	}

	@Override
	public void accept(UESQueryASTVisitor aVisitor) {
		// A leaf of the tree, so the visitor gets one call and nothing beneath it is visited.
		aVisitor.visitOrderByAttribute(this);
	}
}
