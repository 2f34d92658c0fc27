package cz.quararia.platform.commons.query;

import cz.quararia.platform.commons.query.attribute.AttributeToSQLStrategy;
import cz.quararia.platform.commons.query.attribute.AttributeValueTransformer;

import java.util.LinkedHashMap;

/**
 * Interface representing a concrete implementation of query transformation. Builds the realization of a query in SQL,
 * including SQL parameters. This builder must be created using {@link UESQuerySQLBuilderFactory}.
 */
public interface UESQuerySQLBuilder {

	/**
	 * Prepares owned UESQuery for transformation to the future SQL request. After that, the result of transformation is
	 * SQL string and list of SQL parameters. They can be gotten using {@link #getSqlParameters()} and
	 * {@link #getSqlString()}.
	 */
	public void process();

	/**
	 * Adds SQL mapping for specified attribute with SQL template and default value transformer. If the builder already
	 * processed, the behavior is undefined.<br>
	 * 
	 * @param uesName Name of the attribute to be mapped.
	 * @param sqlTemplate Parametrized template of SQL that should be in the final result. No sanitization check is
	 *            performed, caller must ensure the prevention of SQL injection attack vector.<br>
	 *            The markings like <code>{*}</code> used to mark the place where attribute appears which should be
	 *            substituted later.
	 * @param valueTransformer Transformer making the conversion from UES query value of specific type to the SQL
	 *            representation of its value. It is used for all values where more than one to one value relation is
	 *            used. E.g. in BETWEEN statement.
	 * @param templateParameters Optional parameters for the SQL template.
	 */
	public void addAttributeMapping(String uesName, String sqlTemplate, AttributeValueTransformer<?> valueTransformer, String... templateParameters);

	/**
	 * Adds SQL mapping strategy for specified attribute.
	 * 
	 * @param uesName Name of the attribute.
	 * @param strategy Strategy implementation.
	 */
	 public void addAttributeMappingCustom(String uesName, AttributeToSQLStrategy<?> strategy);

	/**
	 * Returns the result of transformation. The result is a valid SQL query string ready to be sent to database. The
	 * value placeholders are marked with question mark. <br>
	 * Example:<br> <code>SELECT * FROM tbl WHERE age = ?</code>
	 * 
	 * @return SQL query valid string.
	 */
	public String getSqlString();

	/**
	 * Returns the query parameters which are used in the SQL query that was builded by this builder.
	 * 
	 * @return Value parameters indexed by the order of question marks in {@link #getSqlString()} result. Map is
	 *         {@link LinkedHashMap}.
	 */
	public LinkedHashMap<String, Object> getSqlParameters();

}
