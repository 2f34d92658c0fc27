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
	 * Characters with a meaning in fulltext search expressions.
	 */
	private static final String FULLTEXT_SPECIAL = "\\,&=?{}()[]-;~|$!>*%_\"";

	private static final String WILDCARDS = "%_*";

	private static final int FULLTEXT_PREFIX_MIN_LENGTH = 3;

	@Override
	public String escapeForFulltext(String value, boolean containsWildcards) {
		return escapeForFulltext(value, containsWildcards, false);
	}

	@Override
	public String escapeForFulltext(String value, boolean containsWildcards, boolean removeStarWildcard) {
		StringBuilder result = new StringBuilder();
		for (char c : value.toCharArray()) {
			if (c == '*' && removeStarWildcard) {
				continue;
			}
			if (FULLTEXT_SPECIAL.indexOf(c) >= 0 && !(containsWildcards && WILDCARDS.indexOf(c) >= 0)) {
				result.append('\\');
			}
			result.append(c);
		}
		return result.toString();
	}

	@Override
	public int getFulltextPrefixMinLength() {
		return FULLTEXT_PREFIX_MIN_LENGTH;
	}
}
