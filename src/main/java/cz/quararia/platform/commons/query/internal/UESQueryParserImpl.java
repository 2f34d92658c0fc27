/*
 * Turns a query string into a tree of where and order-by elements, using a hand-written tokenizer
 * and a recursive descent parser. Attributes must be declared before parse; they are kept under
 * their lowercase names and checked as each term or order key is read. An unknown name, an
 * unusable operator or a value of the wrong kind therefore fails at parse time with its line and
 * column. parse keeps the query, the token list and the cursor in fields, so concurrent parse
 * calls on one instance would interfere.
 */
package cz.quararia.platform.commons.query.internal;

import cz.quararia.platform.commons.query.UESQueryParserRTException;
import cz.quararia.platform.commons.query.UESQueryParserRTException.E053B1;
import cz.quararia.platform.commons.query.UESQueryRTException;
import cz.quararia.platform.commons.query.ast.ClauseOrderBy;
import cz.quararia.platform.commons.query.ast.ClauseWhere;
import cz.quararia.platform.commons.query.ast.OrderByAttribute;
import cz.quararia.platform.commons.query.ast.QueryASTElement;
import cz.quararia.platform.commons.query.ast.QueryElementSequence;
import cz.quararia.platform.commons.query.ast.WhereAndElement;
import cz.quararia.platform.commons.query.ast.WhereAttribute;
import cz.quararia.platform.commons.query.ast.WhereAttributeOperator;
import cz.quararia.platform.commons.query.ast.WhereOrElement;
import cz.quararia.platform.commons.query.ast.WhereParenthesis;
import cz.quararia.platform.commons.query.attribute.QueryAttribute;
import cz.quararia.platform.commons.query.attribute.QueryAttributeSyntaxType;
import cz.quararia.platform.commons.query.spi.UESQueryParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parser of UES queries:
 * 
 * <pre>
 * query     := [or] [ORDER BY order (',' order)*]
 * or        := and (OR and)*
 * and       := term (AND term)*
 * term      := '(' or ')' | attribute operator value
 * operator  := '=' | '~' | '&lt;' | '&lt;=' | '&gt;' | '&gt;='
 * value     := 'string' | number | identifier
 * order     := attribute [ASC | DESC]
 * </pre>
 * 
 * Keywords and attribute names are case-insensitive; in a string {@code \'} stands for an apostrophe, other backslash
 * sequences are kept for the attribute. Without ORDER BY the default order is used, if set.
 */
public class UESQueryParserImpl implements UESQueryParser {

	private enum Kind {
		IDENTIFIER, NUMBER, STRING, OPERATOR, PUNCT, EOF
	}

	/**
	 * image is the text as written and is used in error messages. value is the normalized form:
	 * lowercase for identifiers, unescaped for strings and null for operators and punctuation.
	 * line and column start at 1.
	 */
	private static final class Token {
		private final Kind kind;
		private final String image;
		private final String value;
		private final int line;
		private final int column;

		Token(Kind aKind, String aImage, String aValue, int aLine, int aColumn) {
			kind = aKind;
			image = aImage;
			value = aValue;
			line = aLine;
			column = aColumn;
		}
	}

	/**
	 * Insertion order is kept so that the list of known names in an unknown-attribute error
	 * follows the declaration order.
	 */
	private final Map<String, QueryAttribute<?>> attributes = new LinkedHashMap<String, QueryAttribute<?>>();
	private String defaultOrderBy;

	/**
	 * Kept only to be quoted in error messages; tokens and next form the cursor that all the parse
	 * methods share.
	 */
	private String query;
	private List<Token> tokens;
	private int next;

	@Override
	public void declareAttribute(@SuppressWarnings("rawtypes") QueryAttribute attributeDescription) {
		// The check ignores case, so after "Name" is declared, declaring "name" throws.
		if (attributes.containsKey(attributeDescription.getName().toLowerCase())) {
			throw new UESQueryRTException(UESQueryRTException.E053B0.M02, UESQueryRTException.E053B0.M02.getMessage(),
					attributeDescription.getName());
		}
		attributes.put(attributeDescription.getName().toLowerCase(), attributeDescription);
	}

	/**
	 * Sets the order used when a query has no ORDER BY, e.g. {@code "name, code"}; null for none.
	 */
	public void setDefaultOrderBy(String aDefaultOrderBy) {
		defaultOrderBy = aDefaultOrderBy;
	}

	@Override
	public QueryASTElement parse(String queryString) {
		query = queryString;
		tokens = tokenize(queryString);
		next = 0;
		QueryElementSequence root = new QueryElementSequence();
		// An empty query, or one that starts with ORDER BY, adds no where clause; e.g. "" yields
		// only the default order, if one is set.
		if (peek().kind != Kind.EOF && !isKeyword(peek(), "order")) {
			root.addElement(new ClauseWhere(parseOr()));
		}
		if (isKeyword(peek(), "order")) {
			next++;
			expectKeyword("by");
			root.addElement(new ClauseOrderBy(parseOrderBy()));
		} else if (peek().kind != Kind.EOF) {
			// After a complete where expression only ORDER BY or the end may follow; in "a = 1 b =
			// 2" the parse fails at "b".
			throw unexpected("\"and\"", "\"or\"", "\"order by\"", "<EOF>");
		} else if (defaultOrderBy != null) {
			// The default order is tokenized and parsed by the same rules as a user query, so it
			// must name declared attributes. It is used only when the query itself has no ORDER
			// BY.
			tokens = tokenize(defaultOrderBy);
			next = 0;
			root.addElement(new ClauseOrderBy(parseOrderBy()));
		}
		return root;
	}

	private QueryASTElement parseOr() {
		WhereOrElement or = new WhereOrElement();
		or.addElement(parseAnd());
		while (isKeyword(peek(), "or")) {
			next++;
			or.addElement(parseAnd());
		}
		return or.getCompressedSequence();
	}

	private QueryASTElement parseAnd() {
		WhereAndElement and = new WhereAndElement();
		and.addElement(parseTerm());
		while (isKeyword(peek(), "and")) {
			next++;
			and.addElement(parseTerm());
		}
		return and.getCompressedSequence();
	}

	private QueryASTElement parseTerm() {
		Token token = peek();
		// A missing ")" is reported at the current token; at the end of input that is the EOF
		// token, whose empty image never equals ")".
		if (token.kind == Kind.PUNCT && token.image.equals("(")) {
			next++;
			QueryASTElement inner = parseOr();
			if (!peek().image.equals(")")) {
				throw unexpected("\")\"", "\"and\"", "\"or\"");
			}
			next++;
			return new WhereParenthesis(inner);
		}
		// NOT is recognized only to give its own error, because the grammar has no negation.
		if (isKeyword(token, "not")) {
			throw new UESQueryParserRTException(E053B1.M10, E053B1.M10.getMessage(), token.line, token.column, query);
		}
		// An unknown name fails in getAttribute before the operator is read.
		QueryAttribute<?> attribute = getAttribute(expect(Kind.IDENTIFIER, "<IDENTIFIER>", "\"(\""));
		Token op = expect(Kind.OPERATOR, "\"=\"", "\"~\"", "\"<\"", "\"<=\"", "\">\"", "\">=\"");
		Token value = peek();
		// The kind is checked before the token is consumed, so the error points at the value
		// itself.
		if (value.kind != Kind.STRING && value.kind != Kind.NUMBER && value.kind != Kind.IDENTIFIER) {
			throw unexpected("<STRING>", "<NUMBER>", "<IDENTIFIER>");
		}
		next++;
		WhereAttributeOperator operator = WhereAttributeOperator.valueOfOperator(op.image);
		try {
			attribute.checkOperatorUsability(operator);
			// The token kind is mapped by its name, so QueryAttributeSyntaxType needs constants
			// named STRING, NUMBER and IDENTIFIER; otherwise valueOf throws
			// IllegalArgumentException.
			attribute.checkSyntaxType(QueryAttributeSyntaxType.valueOf(value.kind.name()));
			// a fulltext value stays as written: BasicAttributeToSQLStrategy.buildStringTilda transforms it
			Object parsed = operator == WhereAttributeOperator.TILDA ? value.value : attribute.getValue(value.value, operator);
			return new WhereAttribute(token.value, attribute, operator, value.value, parsed);
		} catch (UESQueryRTException e) {
			// Only attribute errors are converted here, which gives them the position and text of
			// the term.
			throw toParserException(e, token, op, value);
		}
	}

	private QueryASTElement parseOrderBy() {
		QueryElementSequence sequence = new QueryElementSequence();
		do {
			// The key takes the declared name, not the spelling in the query; with "code"
			// declared, "CODE desc" yields "code".
			String name = getAttribute(expect(Kind.IDENTIFIER, "<IDENTIFIER>")).getName();
			// ASC or DESC is consumed when present, and no keyword means ascending; e.g. "code
			// desc, name" yields (code, false) then (name, true).
			boolean ascending = !isKeyword(peek(), "desc");
			if (isKeyword(peek(), "asc") || !ascending) {
				next++;
			}
			sequence.addElement(new OrderByAttribute(name, ascending));
		} while (accept(","));
		if (peek().kind != Kind.EOF) {
			throw unexpected("\",\"", "\"asc\"", "\"desc\"", "<EOF>");
		}
		return sequence;
	}

	private QueryAttribute<?> getAttribute(Token aName) {
		// The lookup uses the lowercase token value, which is what makes attribute names
		// case-insensitive.
		QueryAttribute<?> attribute = attributes.get(aName.value);
		if (attribute == null) {
			throw new UESQueryParserRTException(E053B1.M03, E053B1.M03.getMessage(), aName.line, aName.column, query, aName.image,
					attributes.keySet());
		}
		return attribute;
	}

	/**
	 * Turns an error of an attribute into the parser error its code names; the parameters of the attribute error follow
	 * the line, column, query, attribute, operator and value.
	 */
	private UESQueryParserRTException toParserException(UESQueryRTException aCause, Token aName, Token aOp, Token aValue) {
		// The cast expects every attribute error to carry an E053B0 code. When that code maps to
		// no parser code, the generic M39 error with the simple message is used instead.
		E053B1 code = ((UESQueryRTException.E053B0) aCause.getErrorCode()).getParserException();
		if (code == null) {
			return new UESQueryParserRTException(E053B1.M39, E053B1.M39.getMessage(), aCause, aName.image, aOp.image, aValue.image,
					aCause.getSimpleMessage());
		}
		// For "size < 'x'" the parameters start with 1, 1, the query, "size", "<" and "'x'", and
		// the attribute error's own parameters are appended after them.
		List<Object> params = new ArrayList<Object>(Arrays.asList(aName.line, aName.column, query, aName.image, aOp.image,
				aValue.image));
		params.addAll(Arrays.asList(aCause.getMessages().get(0).getParameters()));
		return new UESQueryParserRTException(code, code.getMessage(), aCause, params.toArray());
	}

	private Token peek() {
		// Every token list ends with EOF and no method consumes that token, since it never matches
		// an identifier, punctuation or the expected kind, so peek never runs past the end.
		return tokens.get(next);
	}

	private boolean accept(String aPunct) {
		if (peek().kind == Kind.PUNCT && peek().image.equals(aPunct)) {
			next++;
			return true;
		}
		return false;
	}

	private Token expect(Kind aKind, String... aExpected) {
		if (peek().kind != aKind) {
			throw unexpected(aExpected);
		}
		return tokens.get(next++);
	}

	private void expectKeyword(String aKeyword) {
		if (!isKeyword(peek(), aKeyword)) {
			throw unexpected("\"" + aKeyword + "\"");
		}
		next++;
	}

	private static boolean isKeyword(Token aToken, String aKeyword) {
		return aToken.kind == Kind.IDENTIFIER && aToken.value.equals(aKeyword);
	}

	/**
	 * The current token is reported in quotes, or as <EOF> when it is the end token.
	 */
	private UESQueryParserRTException unexpected(String... aExpected) {
		Token token = peek();
		return new UESQueryParserRTException(E053B1.M02, E053B1.M02.getMessage(), token.line, token.column, query,
				token.kind == Kind.EOF ? "<EOF>" : "\"" + token.image + "\"", Arrays.toString(aExpected));
	}

	private List<Token> tokenize(String aText) {
		List<Token> result = new ArrayList<Token>();
		int line = 1;
		int lineStart = 0;
		int i = 0;
		while (i < aText.length()) {
			char c = aText.charAt(i);
			int start = i;
			int column = i - lineStart + 1;
			// A newline starts the next line, and lineStart moves so that the columns on that line
			// count from 1 again.
			if (c == '\n') {
				line++;
				lineStart = ++i;
			} else if (Character.isWhitespace(c)) {
				i++;
			} else if (Character.isJavaIdentifierStart(c)) {
				while (i < aText.length() && Character.isJavaIdentifierPart(aText.charAt(i))) {
					i++;
				}
				String image = aText.substring(start, i);
				result.add(new Token(Kind.IDENTIFIER, image, image.toLowerCase(), line, column));
			} else if (Character.isDigit(c) || ((c == '+' || c == '-') && i + 1 < aText.length() && Character.isDigit(aText.charAt(i + 1)))) {
				i++;
				while (i < aText.length() && Character.isDigit(aText.charAt(i))) {
					i++;
				}
				String image = aText.substring(start, i);
				result.add(new Token(Kind.NUMBER, image, image, line, column));
			} else if (c == '\'') {
				StringBuilder value = new StringBuilder();
				for (i++; i < aText.length() && aText.charAt(i) != '\''; i++) {
					// A backslash followed by an apostrophe yields just the apostrophe, while any
					// other pair keeps the backslash; e.g. 'it\'s\n' gives it's\n with the
					// backslash still in place.
					if (aText.charAt(i) == '\\' && i + 1 < aText.length()) {
						if (aText.charAt(i + 1) != '\'') {
							value.append('\\');
						}
						i++;
					}
					value.append(aText.charAt(i));
				}
				// The loop ran to the end of the text without finding the closing apostrophe.
				if (i >= aText.length()) {
					throw new UESQueryParserRTException(E053B1.M01, E053B1.M01.getMessage(), aText,
							"The string starting at line " + line + ", column " + column + " is not closed.");
				}
				i++;
				result.add(new Token(Kind.STRING, aText.substring(start, i), value.toString(), line, column));
			} else if ("=~<>".indexOf(c) >= 0) {
				// "<=" and ">=" are read as one token, but "=<" becomes "=" followed by "<", and
				// the parser then rejects the second operator.
				i += (c == '<' || c == '>') && i + 1 < aText.length() && aText.charAt(i + 1) == '=' ? 2 : 1;
				result.add(new Token(Kind.OPERATOR, aText.substring(start, i), null, line, column));
			} else if ("(),".indexOf(c) >= 0) {
				i++;
				result.add(new Token(Kind.PUNCT, String.valueOf(c), null, line, column));
			} else {
				throw new UESQueryParserRTException(E053B1.M01, E053B1.M01.getMessage(), aText,
						"Unexpected character \"" + c + "\" at line " + line + ", column " + column + ".");
			}
		}
		// The EOF column lies one past the last character of the last line, so errors at the end
		// of the text point just after it.
		result.add(new Token(Kind.EOF, "", null, line, aText.length() - lineStart + 1));
		return result;
	}
}
