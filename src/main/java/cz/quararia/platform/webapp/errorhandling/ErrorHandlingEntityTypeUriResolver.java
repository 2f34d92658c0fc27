/*
 * Turns an entity type URI into a string code for error handling.
 */
package cz.quararia.platform.webapp.errorhandling;

import cz.quararia.platform.commons.uri.UESURI;

public interface ErrorHandlingEntityTypeUriResolver {

    public String createEntityTypeUriCode(UESURI aEtUri);

}
