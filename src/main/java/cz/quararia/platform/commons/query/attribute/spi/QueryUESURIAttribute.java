/*
 * Turns query values into UESURI objects and limits which operators and syntax type an attribute
 * of this kind accepts. EQUAL is the only basic operator, and the constructor enables TILDA only
 * for attributes that reference the entity type code. The parent class merges the two static
 * operator sets through the overridden getters. checkOperatorUsability checks against that merged
 * set, and checkSyntaxType accepts only STRING.
 */
package cz.quararia.platform.commons.query.attribute.spi;

import cz.quararia.platform.commons.query.UESQueryRTException;
import cz.quararia.platform.commons.query.ast.WhereAttributeOperator;
import cz.quararia.platform.commons.query.attribute.QueryAttributeSyntaxType;
import cz.quararia.platform.commons.uri.InvalidFormatRTException;
import cz.quararia.platform.commons.uri.UESURI;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

public class QueryUESURIAttribute extends QueryAbstractAttribute<UESURI> {
    /**
     * These operator sets are static, so all instances share them; the parent class reads them
     * only through the two getters below.
     */
    private static Set<WhereAttributeOperator> supportedBasicOperators = new HashSet<WhereAttributeOperator>();
    private static Set<WhereAttributeOperator> supportedSpecialOperators;
    static {
        supportedBasicOperators.add(WhereAttributeOperator.EQUAL);

        supportedSpecialOperators = new HashSet<WhereAttributeOperator>();
        supportedSpecialOperators.add(WhereAttributeOperator.TILDA);
    }

    public QueryUESURIAttribute(String elementName, String referencedEntityTypeCode) {
        setName(elementName);

        // The code must equal this exact string; for null or any other code no special operator is
        // enabled here.
        if ((referencedEntityTypeCode != null) && "ues.platform.sysc.entitytype.EntityType".equals(referencedEntityTypeCode)) {
            setEnabledSpecialOperators(WhereAttributeOperator.TILDA);
        }
    }

    @Override
    public UESURI getValue(String value, WhereAttributeOperator operator) {
        UESURI uri;
        try {
            // A value without the "ues:" scheme gets it prepended, so "a/b" is parsed as
            // "ues:a/b".
            if (value.startsWith("ues:")) {
                uri = UESURI.parseURI(value);
            } else {
                uri = UESURI.parseURI("ues:" + value);
            }
        } catch (InvalidFormatRTException e) {
            // The exception carries the value as the caller gave it, without any added prefix.
            throw new UESQueryRTException(UESQueryRTException.E053B0.M31, UESQueryRTException.E053B0.M31
                    .getMessage(), e, new Object[] { value });
        }
        return uri;
    }

    public void checkOperatorUsability(WhereAttributeOperator operator) {
        Set<WhereAttributeOperator> allSuppOps = getAllSupportedOperators();
        if (!allSuppOps.contains(operator)) {
            // The error message lists every operator the attribute supports.
            throw new UESQueryRTException(UESQueryRTException.E053B0.M22,
                    UESQueryRTException.E053B0.M22.getMessage(), new Object[] { ArrayUtils.toString(allSuppOps) });
        }
    }

    public void checkSyntaxType(QueryAttributeSyntaxType syntaxType) {
        if (!QueryAttributeSyntaxType.STRING.equals(syntaxType)) {
            throw new UESQueryRTException(UESQueryRTException.E053B0.M29,
                    UESQueryRTException.E053B0.M29.getMessage(), new Object[] { QueryAttributeSyntaxType.STRING });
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
