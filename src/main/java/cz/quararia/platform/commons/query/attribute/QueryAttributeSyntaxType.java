/*
 * Kinds of syntax passed to QueryAttribute.checkSyntaxType.
 */
package cz.quararia.platform.commons.query.attribute;

public enum QueryAttributeSyntaxType {
    NUMBER,

    IDENTIFIER,

    STRING
}
