/*
 * Component that transforms a query value for fulltext SQL search.
 */
package cz.quararia.platform.commons.query.sql.spi;

import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface FulltextValueSQLTransformer<T> {

    public T getValue(T value);

}
