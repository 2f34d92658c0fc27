/*
 * Renders a parsed query as SQL text plus named parameters. Attribute mappings must be added
 * before process. process resets the text and the parameters, then walks the tree, where the
 * visitor callbacks append keywords, separators and parentheses. Each mapping writes its
 * attribute's SQL and binds values through addParameter. getSqlString and getSqlParameters are
 * valid only after process.
 */
package cz.quararia.platform.commons.query.internal;

import cz.quararia.platform.commons.query.UESQuery;
import cz.quararia.platform.commons.query.UESQueryRTException;
import cz.quararia.platform.commons.query.UESQuerySQLBuilder;
import cz.quararia.platform.commons.query.ast.OrderByAttribute;
import cz.quararia.platform.commons.query.ast.UESQueryASTVisitor;
import cz.quararia.platform.commons.query.ast.WhereAttribute;
import cz.quararia.platform.commons.query.attribute.AttributeToSQLStrategy;
import cz.quararia.platform.commons.query.attribute.AttributeValueTransformer;
import cz.quararia.platform.commons.query.attribute.SQLBuilderParametersStrategy;
import cz.quararia.platform.commons.query.sql.spi.MultipleAttributeToSQLStrategy;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Generic SQL builder: visits the query AST and writes {@code WHERE ... ORDER BY ...} through the attribute mappings,
 * each value as a {@code ?} parameter kept under a unique name in the order of the placeholders.
 */
public class UESQuerySQLBuilderImpl implements UESQuerySQLBuilder, UESQueryASTVisitor, SQLBuilderParametersStrategy {

	private final UESQuery query;
	/**
	 * Keys are lowercase, so lookup ignores case; mapping the same name again replaces the earlier
	 * strategy.
	 */
	private final Map<String, AttributeToSQLStrategy<?>> mappings = new HashMap<String, AttributeToSQLStrategy<?>>();
	private StringBuilder sql;
	private LinkedHashMap<String, Object> parameters;
	/**
	 * Set by visitOrderByClause so that the first key gets no leading comma.
	 */
	private boolean firstOrderBy;

	UESQuerySQLBuilderImpl(UESQuery aQuery) {
		query = aQuery;
	}

	@Override
	public void process() {
		sql = new StringBuilder();
		// A repeated process call assigns a new map, so a map returned earlier keeps its old
		// content.
		parameters = new LinkedHashMap<String, Object>();
		query.getQueryAST().accept(this);
	}

	/**
	 * The template is the SQL notation of the attribute; the template parameters are further notations that must match
	 * too (see {@link MultipleAttributeToSQLStrategy}).
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void addAttributeMapping(String uesName, String sqlTemplate, AttributeValueTransformer<?> valueTransformer,
			String... templateParameters) {
		addAttributeMappingCustom(uesName, new MultipleAttributeToSQLStrategy(sqlTemplate, valueTransformer, templateParameters));
	}

	@Override
	public void addAttributeMappingCustom(String uesName, AttributeToSQLStrategy<?> strategy) {
		mappings.put(uesName.toLowerCase(), strategy);
	}

	@Override
	public String getSqlString() {
		checkProcessed();
		return sql.toString();
	}

	@Override
	public LinkedHashMap<String, Object> getSqlParameters() {
		checkProcessed();
		return parameters;
	}

	@Override
	public LinkedHashMap<String, Object> getParameters() {
		// Unlike getSqlParameters this has no check and returns null before process.
		return parameters;
	}

	@Override
	public String addParameter(String aName, Object aValue) {
		String name = aName;
		// Names are made unique with a counter: adding "name" three times stores "name", "name1"
		// and "name2". Each value is inserted when its "?" is written, so the map order matches
		// the placeholder order.
		for (int i = 1; parameters.containsKey(name); i++) {
			name = aName + i;
		}
		parameters.put(name, aValue);
		return "?";
	}

	@Override
	public void visitWhereClause() {
		sql.append("WHERE ");
	}

	@Override
	public void visitWhereClauseEnd() {
	}

	@Override
	public void visitOrderByClause() {
		// The space is added only when WHERE text precedes it; a query with only an order starts
		// with "ORDER BY ".
		sql.append(sql.length() > 0 ? " ORDER BY " : "ORDER BY ");
		firstOrderBy = true;
	}

	@Override
	public void visitOrderByClauseEnd() {
	}

	@Override
	public void visitAndBegin() {
	}

	@Override
	public void visitAndInner() {
		sql.append(" AND ");
	}

	@Override
	public void visitAndEnd() {
	}

	@Override
	public void visitOrBegin() {
	}

	@Override
	public void visitOrInner() {
		sql.append(" OR ");
	}

	@Override
	public void visitOrEnd() {
	}

	@Override
	public void visitOpenParenthesis() {
		sql.append('(');
	}

	@Override
	public void visitCloseParenthesis() {
		sql.append(')');
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void visitWhereAttribute(WhereAttribute aAttribute) {
		AttributeToSQLStrategy strategy = getMapping(aAttribute.getName());
		sql.append(strategy.buildWhereAttribute(aAttribute, aAttribute.getValue(), this));
	}

	@Override
	public void visitOrderByAttribute(OrderByAttribute aAttribute) {
		if (!firstOrderBy) {
			sql.append(", ");
		}
		firstOrderBy = false;
		sql.append(getMapping(aAttribute.getName()).buildOrderByAttribute(aAttribute, this));
	}

	private AttributeToSQLStrategy<?> getMapping(String aName) {
		AttributeToSQLStrategy<?> strategy = mappings.get(aName.toLowerCase());
		if (strategy == null) {
			// An attribute with no mapping fails during process, and the message names both the
			// attribute and the query.
			throw new UESQueryRTException(UESQueryRTException.E053B0.M00, "The attribute \"{0}\" of the query \"{1}\" has no SQL mapping.",
					aName, query.getQueryString());
		}
		return strategy;
	}

	private void checkProcessed() {
		// sql is null only before the first process call.
		if (sql == null) {
			throw new UESQueryRTException(UESQueryRTException.E053B0.M08, UESQueryRTException.E053B0.M08.getMessage());
		}
	}
}
