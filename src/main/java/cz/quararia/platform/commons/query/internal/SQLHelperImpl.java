package cz.quararia.platform.commons.query.internal;

import cz.quararia.platform.commons.query.sql.spi.SQLHelper;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * SQL helper of the query attributes; also registered as {@code ues-platform-commons-query-LegacyOracleSQLHelper},
 * the name {@link cz.quararia.platform.commons.query.attribute.spi.QueryStringAttribute} looks it up by.
 */
@UESComponent
public class SQLHelperImpl implements SQLHelper {

	/**
	 * Minimum number of literal characters before the first unescaped % or _ in a string value;
	 * escaped pairs count as one character.
	 */
	private static final int FULLTEXT_PREFIX_MIN_LENGTH = 3;

	/** No caller escapes for fulltext. */
	@Override
	public String escapeForFulltext(String value, boolean containsWildcards) {
		throw new UnsupportedOperationException("Fulltext escaping is not implemented.");
	}

	/** No caller escapes for fulltext. */
	@Override
	public String escapeForFulltext(String value, boolean containsWildcards, boolean removeStarWildcard) {
		throw new UnsupportedOperationException("Fulltext escaping is not implemented.");
	}

	@Override
	public int getFulltextPrefixMinLength() {
		return FULLTEXT_PREFIX_MIN_LENGTH;
	}
}
