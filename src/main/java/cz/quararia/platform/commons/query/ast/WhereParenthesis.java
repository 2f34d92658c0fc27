package cz.quararia.platform.commons.query.ast;

/**
 * Závorka uzavírá následující element. Slouží k seskupování výrazů v závorce.
 */
public class WhereParenthesis implements QueryASTElement {

	QueryASTElement inner;

	public WhereParenthesis(QueryASTElement aInner) {
		inner = aInner;
	}

	@Override
	public void accept(UESQueryASTVisitor aVisitor) {
		// Only the visitor calls placed around the inner element group it; grouping depends on
		// what the visitor writes for these events.
		aVisitor.visitOpenParenthesis();
		inner.accept(aVisitor);
		aVisitor.visitCloseParenthesis();
	}
}
