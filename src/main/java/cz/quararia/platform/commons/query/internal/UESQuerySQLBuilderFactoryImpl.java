package cz.quararia.platform.commons.query.internal;

import cz.quararia.platform.commons.query.UESQuery;
import cz.quararia.platform.commons.query.UESQuerySQLBuilder;
import cz.quararia.platform.commons.query.UESQuerySQLBuilderFactory;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Makes the generic {@link UESQuerySQLBuilderImpl}: it always binds values as parameters and caches nothing, so the
 * module configuration and the two flags change nothing.
 */
@UESComponent
public class UESQuerySQLBuilderFactoryImpl implements UESQuerySQLBuilderFactory {

	@Override
	public UESQuerySQLBuilder createUESQuerySQLBuilder(UESQuery query, String uesQueryModuleConfiguration) {
		// Each call creates a new builder bound to the given query; no builder is shared.
		return new UESQuerySQLBuilderImpl(query);
	}

	@Override
	public UESQuerySQLBuilder createUESQuerySQLBuilder(UESQuery query, String uesQueryModuleConfiguration, boolean useParameters,
			boolean useCache) {
		return new UESQuerySQLBuilderImpl(query);
	}
}
