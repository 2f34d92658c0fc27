package cz.quararia.platform.commons.query.sql.spi;

import cz.quararia.platform.commons.query.UESQueryRTException;
import cz.quararia.platform.commons.query.ast.OrderByAttribute;
import cz.quararia.platform.commons.query.ast.WhereAttribute;
import cz.quararia.platform.commons.query.attribute.AttributeToSQLStrategy;
import cz.quararia.platform.commons.query.attribute.AttributeValueTransformer;
import cz.quararia.platform.commons.query.attribute.SQLBuilderParametersStrategy;
import cz.quararia.platform.commons.query.attribute.spi.QueryStringAttribute;
import cz.quararia.platform.container.UESComponentFactory;

/**
 * Implementation of the <code>AttributeToSQLStrategy</code> for the use with basic query attributes. Supports
 * supplementary attribute value transformation (see {@link AttributeValueTransformer}).
 * 
 * @param <T>
 * Generic type of the supported attribute value. This type should correspond
 * with the type parameter of the attribute value transformer used in the attribute.
 */
public class BasicAttributeToSQLStrategy<T> implements AttributeToSQLStrategy<T> {

    private final String sqlPart;
    private final AttributeValueTransformer<T> valueTransformer;

    /**
     * Creates a new strategy.
     * 
     * @param sqlPart
     * SQL notation of the attribute on the table/column(s) (e.g. "NSTYPE").
     * @param valueTransformer
     * value transformer used to transform the values of the attribute in the queries. Can be null
     * which means no value transformation is performed.
     */
    public BasicAttributeToSQLStrategy(String sqlPart, AttributeValueTransformer<T> valueTransformer) {
        this.sqlPart = sqlPart;
        this.valueTransformer = valueTransformer;
    }

    /**
     * Returns the SQL notation of the Order By clause element representing this attribute.
     * 
     * @param attribute
     * UES attribute
     * @param paramStrategy
     * Strategy of the generation of SQL parameters.
     * @return string with the SQL notation of the clause element
     */
    public String buildOrderByAttribute(OrderByAttribute attribute, SQLBuilderParametersStrategy paramStrategy) {
        StringBuilder result = new StringBuilder();

        // With ascending order, only the SQL part is emitted, for example "NSTYPE"; descending
        // gives "NSTYPE DESC".
        result.append(sqlPart);
        // default attribute ordering is ascending, so append DESC keyword only,
        // if the attribute is not ascending
        if (!attribute.isAscending()) {
            result.append(" DESC");
        }

        return result.toString();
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
    public String buildWhereAttribute(WhereAttribute attribute, T value, SQLBuilderParametersStrategy parameterStrategy) {
        switch (attribute.getOperator()) {
            case EQUAL:
                // string attributes are compared with LIKE
                if (attribute.getQueryAttribute() instanceof QueryStringAttribute) {
                    return buildStringEquals(attribute, value, parameterStrategy);
                }
                return buildBasicExpression(attribute, value, parameterStrategy);
            case TILDA:
                return buildStringTilda(attribute, value, parameterStrategy);
            case LESS:
            case LESS_OR_EQUAL:
            case MORE:
            case MORE_OR_EQUAL:
                return buildBasicExpression(attribute, value, parameterStrategy);
            default:
                // With assertions disabled, an unknown operator yields null instead of failing.
                assert false : "Unknown operator used in UES query builder."; // NOSONAR
                return null;
        }
    }

    protected String buildBasicExpression(WhereAttribute attribute, T value,
            SQLBuilderParametersStrategy parameterStrategy) {
        StringBuilder result = new StringBuilder();

        result.append(sqlPart);
        result.append(" ");
        // This relies on the operator's toString giving its SQL symbol.
        result.append(attribute.getOperator().toString());
        result.append(" ");

        result.append(parameterStrategy.addParameter(attribute.getName(), prepareValue(value)));

        return result.toString();
    }

    protected String buildStringEquals(WhereAttribute attribute, T value,
            SQLBuilderParametersStrategy parameterStrategy) {
        StringBuilder result = new StringBuilder();

        result.append(sqlPart);
        result.append(" like ");
        result.append(parameterStrategy.addParameter(attribute.getName(), prepareValue(value)));
        // The backslash is declared as the LIKE escape character, matching the escape rules
        // checked in QueryStringAttribute.
        result.append(" ESCAPE '\\'");

        return result.toString();
    }

    protected String buildStringTilda(WhereAttribute attribute, T value,
            SQLBuilderParametersStrategy parameterStrategy) {
        StringBuilder result = new StringBuilder();

        result.append("contains(");
        result.append(sqlPart);
        result.append(", ");
        @SuppressWarnings("unchecked")
        FulltextValueSQLTransformer<T> valueTransformer = (FulltextValueSQLTransformer<T>) UESComponentFactory.getComponent(
            FulltextValueSQLTransformer.class);
        T transformedValue = valueTransformer.getValue(value);
        result.append(parameterStrategy.addParameter(attribute.getName(), prepareValue(transformedValue)));
        // This builds a condition of the form "contains(col, :p, 1) > 0", in which a positive
        // score means a match.
        result.append(", 1) > 0");

        return result.toString();
    }

    protected Object prepareValue(T value) {
        // no transformer, value is used as is
        if (this.valueTransformer == null) {
            return value;
        }

        // value transformation needed
        Object result = value;
        try {
            result = this.valueTransformer.getValue(value);
        } catch (ClassCastException e) {
            throw new UESQueryRTException(UESQueryRTException.E053B0.M05,
                    UESQueryRTException.E053B0.M05.getMessage(), e, new Object[] {
                            value, valueTransformer.getClass().getCanonicalName() });
        }

        return result;
    }

    protected AttributeValueTransformer<T> getValueTransformer() {
        return valueTransformer;
    }

    protected String getSqlPart() {
        return sqlPart;
    }

}
