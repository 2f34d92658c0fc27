package cz.quararia.platform.commons.query;

import cz.quararia.platform.commons.query.ast.QueryASTElement;
import cz.quararia.platform.container.UESComponentFactory;

/**
 * Representation of the UES query.
 * Implements a plain query string container and an AST representing the query.
 * 
 */
public abstract class UESQuery {

	/**
	 * Parse UES query and returns UESQuery.
	 * @param queryString UES query to parse. Must not be <code>null</code>.
	 * @param queryConfigurationBean <code>Class</code> of the javabean that conforms to <code>QueryConfiguration</code> annotation.
	 * @return UESQuery representing parsed UES query.
	 * @throws UESQueryParserRTException a Runtime error when parsing the query.
	 */
	public static UESQuery parseQuery(String queryString, Class<? extends Object> queryConfigurationBean) throws UESQueryParserRTException {
		// The factory comes from the component container, so the concrete parser class is chosen
		// by whichever UESQueryFactory implementation is registered there.
		UESQueryFactory factory = UESComponentFactory.getComponent(UESQueryFactory.class);
		// Parsing errors reach the caller as the unchecked UESQueryParserRTException, not as a
		// null result.
		UESQuery query = factory.createUESQuery(queryString, queryConfigurationBean);
		return query;
	}
	
	
	/**
	 * Returns the plain query string.
	 * @return The query string.
	 */
	public abstract String getQueryString();
	
	
	/**
	 * Returns AST representation of this query.
	 * @return The query AST representation.
	 */
	public abstract QueryASTElement getQueryAST();
	
	
	/**
	 * Returns the used for parsing configuration Java bean class.
	 * @return The configuration class.
	 */
	public abstract Class<? extends Object> getConfigurationBean();
	
}
