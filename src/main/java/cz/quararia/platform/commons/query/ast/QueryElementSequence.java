/*
 * Ordered list of AST children visited in insertion order, with a hook between neighbours that
 * subclasses use to emit separators.
 */
package cz.quararia.platform.commons.query.ast;

import java.util.ArrayList;
import java.util.List;

/**
 * Sekvence elementů.
 */
public class QueryElementSequence implements QueryASTElement {

    private List<QueryASTElement> elements = new ArrayList<>();

    public void addElement(QueryASTElement aElement) {
        elements.add(aElement);
    }

    protected void acceptChilds(UESQueryASTVisitor aVisitor) {
        for (int i = 0; i < elements.size(); i++) {
            // The hook runs only between neighbours, so three children give two hook calls, and
            // one or none give none.
            if (i != 0) {
                acceptChildsInnerHook(aVisitor);
            }
            elements.get(i).accept(aVisitor);
        }
    }

    protected void acceptChildsInnerHook(UESQueryASTVisitor aVisitor) {
    }

    @Override
    public void accept(UESQueryASTVisitor aVisitor) {
        acceptChilds(aVisitor);
    }

    public QueryASTElement getCompressedSequence() {
        // A lone child replaces the sequence; an empty or longer list returns the sequence itself.
        if (elements.size() == 1) {
            return elements.get(0);
        } else {
            return this;
        }
    }
}
