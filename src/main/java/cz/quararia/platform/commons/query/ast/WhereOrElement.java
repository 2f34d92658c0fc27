/*
 * OR group whose visit is visitOrBegin, children with visitOrInner between each pair, then
 * visitOrEnd; operands a and b give begin, a, inner, b, end.
 */
package cz.quararia.platform.commons.query.ast;

public class WhereOrElement extends QueryElementSequence {
    
    @Override
    public void accept(UESQueryASTVisitor aVisitor) {
        aVisitor.visitOrBegin();
        acceptChilds(aVisitor);
        aVisitor.visitOrEnd();
    }

    @Override
    protected void acceptChildsInnerHook(UESQueryASTVisitor aVisitor) {
        aVisitor.visitOrInner();
    }

}
