/*
 * Wraps one AST element as an ORDER BY clause, bracketing the inner element's visit between
 * clause-start and clause-end visitor calls.
 */
package cz.quararia.platform.commons.query.ast;

public class ClauseOrderBy implements QueryASTElement {

    private QueryASTElement inner;

    public ClauseOrderBy(QueryASTElement aInner) {
        inner = aInner;
    }

    @Override
    public void accept(UESQueryASTVisitor aVisitor) {
        aVisitor.visitOrderByClause();
        inner.accept(aVisitor);
        aVisitor.visitOrderByClauseEnd();
    }
}
