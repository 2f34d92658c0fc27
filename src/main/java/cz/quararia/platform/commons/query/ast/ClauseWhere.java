/*
 * Wraps one AST element as the WHERE clause, bracketing the inner visit between start and end
 * visitor calls.
 */
package cz.quararia.platform.commons.query.ast;

public class ClauseWhere implements QueryASTElement {

	QueryASTElement inner;

	public ClauseWhere(QueryASTElement aInner) {
		inner = aInner;
	}

	@Override
	public void accept(UESQueryASTVisitor aVisitor) {
		aVisitor.visitWhereClause();
		inner.accept(aVisitor);
		aVisitor.visitWhereClauseEnd();
	}
}
