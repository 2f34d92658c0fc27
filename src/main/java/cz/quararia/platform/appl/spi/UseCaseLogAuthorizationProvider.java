package cz.quararia.platform.appl.spi;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * This handler provides information if use case log should be created for given subject
 */
@UESComponent
public interface UseCaseLogAuthorizationProvider {
	
	/**
	 * Check if use-case-log should be recorded for subjects affected directly or indirectly
	 * by given external subject.
	 * 
	 * Actual security logic will be inside concrete implementation of this interface 
	 * taking into account useCase, its subject and details of authorized subject.
	 * 
	 * @param useCaseURI - URI of use case which wants log itself
	 * @param externalUserURI - URI of user whose rights is used to perform an use case.
	 *                  This subject should be taken into account for log authorization
	 */
	public boolean isLogAuthorized(UESURI useCaseURI, UESURI externalUserURI);
	
}
