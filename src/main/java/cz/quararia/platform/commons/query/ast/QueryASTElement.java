package cz.quararia.platform.commons.query.ast;

/**
 * Element v AST, dle návrhového vzoru Visitor.
 */
public interface QueryASTElement {

    /**
     * Each element reports itself to the visitor; composite elements also pass the visitor to
     * their children in order.
     */
    void accept(UESQueryASTVisitor aVisitor);
}
