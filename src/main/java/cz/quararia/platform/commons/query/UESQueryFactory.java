package cz.quararia.platform.commons.query;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Queries factory interface.
 * {@link UESQuery} is constructed using this factory.
 * Do not import directly, use {@link UESQuery#parseQuery(String, Class)}.
 * @see UESQuery
 *
 */
@UESComponent
public interface UESQueryFactory {
	
	/**
	 * Creates {@link UESQuery} representing parsed UES query.
	 * @param queryString UES query to parse.
	 * @param queryConfigurationBean <code>Class</code> of the class that contains attributes for parsing.
	 * @return UESQuery object.
	 */
	public UESQuery createUESQuery(String queryString, Class<? extends Object> queryConfigurationBean);

}
