/*
 * Holds a query string, the configuration class it was parsed against and the tree the factory
 * sets after parsing; the constructor and setter are package-private, so only this package builds
 * one.
 */
package cz.quararia.platform.commons.query.internal;

import cz.quararia.platform.commons.query.UESQuery;
import cz.quararia.platform.commons.query.ast.QueryASTElement;

/**
 * Parsed UES query made by {@link UESQueryFactoryImpl}.
 */
public class UESQueryImpl extends UESQuery {

	private final String queryString;
	private final Class<? extends Object> configurationBean;
	/**
	 * Null until UESQueryFactoryImpl calls setQueryAST; UESQuerySQLBuilderImpl.process reads it
	 * and fails while it is unset.
	 */
	private QueryASTElement queryAST;

	UESQueryImpl(String aQueryString, Class<? extends Object> aConfigurationBean) {
		queryString = aQueryString;
		configurationBean = aConfigurationBean;
	}

	@Override
	public String getQueryString() {
		return queryString;
	}

	@Override
	public QueryASTElement getQueryAST() {
		return queryAST;
	}

	void setQueryAST(QueryASTElement aQueryAST) {
		queryAST = aQueryAST;
	}

	@Override
	public Class<? extends Object> getConfigurationBean() {
		return configurationBean;
	}
}
