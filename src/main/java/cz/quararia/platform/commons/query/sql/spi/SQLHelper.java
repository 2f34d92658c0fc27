package cz.quararia.platform.commons.query.sql.spi;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Implementations are container components, and one is looked up by name in QueryStringAttribute.
 */
@UESComponent
public interface SQLHelper {

    /**
     * Escape the value input String for fulltext search to be passed to the sql query.
     * 
     * @param value
     * The value of the attribute
     * @param containsWildcards
     * If <code>true</code>, then the special wildcard characters are not escaped
     * @return String with escaped special characters
     */
    public abstract String escapeForFulltext(String value, final boolean containsWildcards);

    /**
     * Escape the value input String for fulltext search to be passed to the sql query.
     * 
     * @param value
     * The value of the attribute
     * @param containsWildcards
     * If <code>true</code>, then the special wildcard characters are not escaped
     * @param removeStarWildcard
     * If <code>true</code>, star wildcard characters are removed from the string completely
     * @return String with escaped special characters
     */
    public abstract String escapeForFulltext(String value, final boolean containsWildcards,
            final boolean removeStarWildcard);

    /**
     * @return minimal number of leading characters a query value must have before a wildcard
     */
    public abstract int getFulltextPrefixMinLength();

}
