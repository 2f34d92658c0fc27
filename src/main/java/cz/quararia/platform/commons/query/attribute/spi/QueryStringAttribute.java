package cz.quararia.platform.commons.query.attribute.spi;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.commons.query.UESQuery;
import cz.quararia.platform.commons.query.UESQueryRTException;
import cz.quararia.platform.commons.query.ast.WhereAttributeOperator;
import cz.quararia.platform.commons.query.attribute.QueryAttributeSyntaxType;
import cz.quararia.platform.commons.query.sql.spi.FulltextValueSQLTransformer;
import cz.quararia.platform.commons.query.sql.spi.SQLHelper;
import cz.quararia.platform.container.UESComponentFactory;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

/**
 * Attribute description that works with values of the <code>String</code> type. This implementation
 * also provides support for basic text fulltext search.
 */
public class QueryStringAttribute extends QueryAbstractAttribute<String> {
    /**
     * Only EQUAL is offered as a basic operator for string attributes, and
     * BasicAttributeToSQLStrategy turns it into a LIKE comparison.
     */
    private static Set<WhereAttributeOperator> supportedBasicOperators = new HashSet<WhereAttributeOperator>();
    private static Set<WhereAttributeOperator> supportedSpecialOperators;
    static {
        supportedBasicOperators.add(WhereAttributeOperator.EQUAL);

        supportedSpecialOperators = new HashSet<WhereAttributeOperator>();
        // TILDA is listed as a special operator, but an attribute accepts it only when the
        // constructor enables it.
        supportedSpecialOperators.add(WhereAttributeOperator.TILDA);
    }

    /** False means attribute does not use fulltext support */
    private final boolean fulltext;
    private final boolean checkWildcardPrefix;
    /**
     * The logger is created only when wildcard prefixes are not enforced, because that is the only
     * case that logs a warning instead of throwing.
     */
    private UESLogger log;
    private final UESQuery query;

    /**
     * When fulltext is true, the TILDA operator is enabled for this attribute.
     */
    public QueryStringAttribute(String elementName, boolean fulltext, boolean checkWildcardPrefix, UESQuery query) {
        setName(elementName);

        if (fulltext) {
            setEnabledSpecialOperators(WhereAttributeOperator.TILDA);
        }

        this.fulltext = fulltext;
        this.checkWildcardPrefix = checkWildcardPrefix;

        // checkMinWildcardPrefix uses log only when checkWildcardPrefix is false, so creating it
        // under that same condition keeps it non-null wherever it is read.
        if (!checkWildcardPrefix) {
            log = UESLoggerFactory.getLogger(QueryStringAttribute.class.getCanonicalName());
        }

        this.query = query;
    }

    @Override
    public String getValue(String value, WhereAttributeOperator operator) {
        // The helper is looked up by its component name, so the minimum prefix length comes from
        // that specific registered SQLHelper.
        SQLHelper helper = UESComponentFactory.getComponent(SQLHelper.class,
            "ues-platform-commons-query-LegacyOracleSQLHelper");

        // Fulltext values skip both the wildcard prefix check and the backslash format check.
        if (WhereAttributeOperator.TILDA == operator) {
            return getFulltextValue(value);
        }

        // The prefix check runs before the format check, so a leading wildcard is reported before
        // a bad escape further on.
        checkMinWildcardPrefix(value, helper.getFulltextPrefixMinLength());
        checkStringFormat(value);

        return value;
    }

    /**
     * Checks the input query string for disallowed character sequences. In all cases, \ is interpreted as a special character,
     * so if you want to use it as a regular character, you must escape it: \\.
     * 
     * Checks performed:
     * <ul>
     * <li>\ is only allowed in combination with %, _ or \ characters.</li>
     * </ul>
     * 
     * @param value
     */
    private void checkStringFormat(String value) {
        // True while the previous character was an unpaired backslash that still needs a valid
        // following character.
        boolean backslash = false;
        char c;

        // Backslash must be used only in combination with %, _ or \ character.
        for (int i = 0; i < value.length(); i++) {
            c = value.charAt(i);

            if (backslash) {
                if (c == '\\' || c == '%' || c == '_') {
                    backslash = false;
                } else {
                    // The exception carries the whole value, the offending character and its
                    // index, for example "a\b" gives 'b' at 1.
                    throw new UESQueryRTException(UESQueryRTException.E053B0.M30, UESQueryRTException.E053B0.M30
                            .getMessage(), new Object[] { value, c, i });
                }
            } else {
                if (c == '\\') {
                    backslash = true;
                }
            }
        }
    }

    /**
     * Counts characters from the start of the value, treating an escaped pair as one character.
     * With a minimum of 3, "ab%" is rejected, while "abc%" and "\%bc%" are accepted.
     */
    private void checkMinWildcardPrefix(String value, int prefixMinLength) {
        boolean backslash = false;
        int charCount = 0;
        char c;

        /*
         * An unescaped % or _ within the first prefixMinLength characters either throws an exception
         * (checkWildcardPrefix) or is logged as a warning.
         */
        for (int i = 0; i < value.length() && charCount < prefixMinLength; i++) {
            c = value.charAt(i);

            // The escaped character is counted as part of the prefix, so "\%" counts as one
            // literal character.
            if (backslash) {
                // escaped character counts as a regular one
                backslash = false;
                charCount++;
                continue;
            }

            // A backslash is not counted itself; it only marks the next character as escaped.
            if (c == '\\') {
                backslash = true;
                continue;
            }

            if (charCount < prefixMinLength && (c == '%' || c == '_')) {
                if (checkWildcardPrefix) {
                    throw new UESQueryRTException(UESQueryRTException.E053B0.M16,
                            UESQueryRTException.E053B0.M16.getMessage(), new Object[] {
                                    c, prefixMinLength });
                }

                // Without enforcement, the query is still allowed and only logged, and the log
                // shows "N/A" when no query was supplied.
                if (log.isWarningLoggable()) {
                    log.warning("A UES query violating the wildcards prefix syntax detected. Query: {0}",
                            new Object[] { query != null ? query.getQueryString() : "N/A" });
                }
            }

            charCount++;
        }
    }

    /**
     * Passes the value through the fulltext transformer and returns the transformed value.
     * 
     * @param value
     * @return
     */
    public String getFulltextValue(String value) {
        FulltextValueSQLTransformer<String> trans = UESComponentFactory
                .getComponent(FulltextValueSQLTransformer.class);

        return trans.getValue(value);
    }

    public boolean isFulltext() {
        return fulltext;
    }

    public void checkOperatorUsability(WhereAttributeOperator operator) {
        Set<WhereAttributeOperator> allSuppOps = getAllSupportedOperators();
        // The error message lists every operator this attribute currently supports.
        if (!allSuppOps.contains(operator)) {
            throw new UESQueryRTException(UESQueryRTException.E053B0.M21,
                    UESQueryRTException.E053B0.M21.getMessage(), new Object[] { ArrayUtils.toString(allSuppOps) });
        }
    }

    public void checkSyntaxType(QueryAttributeSyntaxType syntaxType) {
        if (!QueryAttributeSyntaxType.STRING.equals(syntaxType)) {
            throw new UESQueryRTException(UESQueryRTException.E053B0.M28,
                    UESQueryRTException.E053B0.M28.getMessage(), new Object[] { QueryAttributeSyntaxType.STRING });
        }
    }

    @Override
    protected Set<WhereAttributeOperator> getSupportedBasicOperators() {
        return supportedBasicOperators;
    }

    @Override
    protected Set<WhereAttributeOperator> getSupportedSpecialOperators() {
        return supportedSpecialOperators;
    }

}
