/*
 * Takes named parameter values, returning a String for each, and exposes them as a LinkedHashMap.
 */
package cz.quararia.platform.commons.query.attribute;

import java.util.LinkedHashMap;

public interface SQLBuilderParametersStrategy {

    public String addParameter(String aName, Object aValue);

    public LinkedHashMap<String, Object> getParameters();

}
