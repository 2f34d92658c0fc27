package cz.quararia.platform.commons.query.sql.spi;

import cz.quararia.platform.commons.query.ast.WhereAttribute;
import cz.quararia.platform.commons.query.attribute.AttributeValueTransformer;
import cz.quararia.platform.commons.query.attribute.SQLBuilderParametersStrategy;

/**
 * Implementation of the <code>AttributeToSQLStrategy</code> for the use with basic query attributes. This implementation,
 * in contrast with the basic one, allows the attributes to be joined from more than one SQL part.
 * 
 * @param <T>
 */
public class MultipleAttributeToSQLStrategy<T> extends BasicAttributeToSQLStrategy<T> {

    private final String[] additionalSqlParts;

    /**
     * Creates a new strategy.
     * 
     * @param sqlPart
     * SQL notation of the attribute on the table/column(s) (e.g. "NSTYPE").
     * @param valueTransformer
     * value transformer used to transform the values of the attribute in the queries. Can be null
     * which means no value transformation is performed.
     * @param additionalSqlParts
     * additional SQL parts of the same attribute on different table/column (see {@link BasicAttributeToSQLStrategy})
     */
    public MultipleAttributeToSQLStrategy(String sqlPart, AttributeValueTransformer<T> valueTransformer,
            String... additionalSqlParts) {
        super(sqlPart, valueTransformer);
        // A null array is allowed and means that only the main SQL part is used.
        this.additionalSqlParts = additionalSqlParts;
    }

    /**
     * Returns the SQL notation of the Where clause element representing this attribute.
     * 
     * @param attribute
     * UES attribute
     * @param value
     * query value of the attribute
     * @param parameterStrategy
     * Strategy of the generation of SQL parameters.
     * @return string with the SQL notation of the clause element
     */
    @Override
    public String buildWhereAttribute(WhereAttribute attribute, T value,
            SQLBuilderParametersStrategy parameterStrategy) {
        // Every column must match, so the parts are joined with AND. For example, parts "A" and
        // "B" with EQUAL give "A = :p\nAND B = :p2", with one parameter added per part.
        StringBuilder result = new StringBuilder(super.buildWhereAttribute(attribute, value, parameterStrategy));
        if (this.additionalSqlParts != null) {
            for (String asp : this.additionalSqlParts) {
                result.append("\nAND ");
                // Each extra part builds its condition with its own temporary basic strategy,
                // sharing the same transformer and parameter strategy.
                result.append(new BasicAttributeToSQLStrategy<T>(asp, getValueTransformer()).buildWhereAttribute(
                    attribute, value, parameterStrategy));
            }
        }
        return result.toString();
    }

}
