package cz.quararia.platform.commons.query;

import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface UESQuerySQLBuilderFactory {

	/**
	 * Fully qualified class names of the Oracle builder factories, kept as strings so callers can
	 * pick an implementation without a compile-time dependency.
	 */
	public static final String Oracle_BQO = "cz.quararia.platform.commons.query.UESQuerySQLBuilderFactoryOracleBQO";

	public static final String Oracle_JDBC = "cz.quararia.platform.commons.query.UESQuerySQLBuilderFactoryOracleJDBC";

	/**
	 * Creates SQL builder for the given query and module configuration.
	 */
	public UESQuerySQLBuilder createUESQuerySQLBuilder(UESQuery query, String uesQueryModuleConfiguration);

	/**
	 * @param query
	 * @param useParameters
	 *            <code>boolean</code> which enables or disables multivalue params of method
	 *            {@link UESQuerySQLBuilder#getSqlParameters()}
	 * @param useCache
	 *            <code>boolean</code> which enables or disables usage of builder caching
	 * @return concrete implementation of {@link UESQuerySQLBuilder}
	 */
	public UESQuerySQLBuilder createUESQuerySQLBuilder(UESQuery query, String uesQueryModuleConfiguration, boolean useParameters, boolean useCache);

}
