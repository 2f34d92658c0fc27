/*
 * Callbacks an AST walk makes in order: paired begin and end calls for clauses, AND, OR and
 * parentheses, inner calls between operands, and one call per attribute.
 */
package cz.quararia.platform.commons.query.ast;

/**
 * Visitor nad AST. návrhový vzor Visitor.
 */
public interface UESQueryASTVisitor {

    void visitWhereClause();

    void visitWhereClauseEnd();

    void visitOrderByClause();

    void visitOrderByClauseEnd();

    void visitAndBegin();

    void visitAndInner();

    void visitAndEnd();

    void visitOrBegin();

    void visitOrInner();

    void visitOrEnd();

    void visitOpenParenthesis();

    void visitCloseParenthesis();

    void visitWhereAttribute(WhereAttribute aAttribute);

    void visitOrderByAttribute(OrderByAttribute aAttribute);
}
