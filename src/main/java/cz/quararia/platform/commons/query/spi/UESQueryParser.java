package cz.quararia.platform.commons.query.spi;

import cz.quararia.platform.commons.query.ast.QueryASTElement;
import cz.quararia.platform.commons.query.attribute.QueryAttribute;

/**
 * Service provider for the general parsing of the UES query expressions.
 */
public interface UESQueryParser {

    /**
     * Parses the input query String and returns representing abstract syntax tree.
     * 
     * @param queryString
     *            string of the UES query
     * @return root element of the abstract syntax tree representing the parsed query
     */
    public QueryASTElement parse(String queryString);

    /**
     * Declares one query attribute to the parser for the parsing.
     * 
     * @param attributeDescription
     *            given attribute
     */
    public void declareAttribute(QueryAttribute attributeDescription);

}
