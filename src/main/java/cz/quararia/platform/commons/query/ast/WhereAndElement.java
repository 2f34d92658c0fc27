/*
 * AND group whose visit is visitAndBegin, children with visitAndInner between each pair, then
 * visitAndEnd; operands a and b give begin, a, inner, b, end.
 */
package cz.quararia.platform.commons.query.ast;

public class WhereAndElement extends QueryElementSequence {
    
    @Override
    public void accept(UESQueryASTVisitor aVisitor) {
        aVisitor.visitAndBegin();
        acceptChilds(aVisitor);
        aVisitor.visitAndEnd();
    }

    @Override
    protected void acceptChildsInnerHook(UESQueryASTVisitor aVisitor) {
        aVisitor.visitAndInner();
    }

}
