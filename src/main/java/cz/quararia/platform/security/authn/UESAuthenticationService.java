package cz.quararia.platform.security.authn;

import cz.quararia.platform.commons.lang.UESCallable;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.authn.principal.Principal;
import cz.quararia.platform.security.authn.token.UESAuthenticationToken;

import java.util.List;

/**
 * 
 * WARNING: All states are stored in thread-local variables.
 * 
 * The service itself is not state aware.
 * 
 *
 */

@UESComponent
public interface UESAuthenticationService {
		
	/**
	 * Authenticates the security provider and caller.
	 * - Authenticates the security provider according to UESAuthenticate.authenticationMode()
	 * 	- UESAuthenticationMode.TRUSTED: no check is performed
	 * 	- UESAuthenticationMode.PERSONAL: it is checked that the principalName is of a person (Personal account) 
	 *  - UESAuthenticationMode.SYSTEM: it is checked that the principalName is of a system (System account / etc.)
	 * - Stores the security provider's name.
	 * - Authenticates the caller according to UESAuthenticate.callerAuthenticationMode()
	 * 	- UESAuthenticationMode.MANDATORY: Mandatory check of the caller's token. [Default]
	 * 	- UESAuthenticationMode.OPTIONAL: Caller token is checked if present.
	 *  - UESAuthenticationMode.NONE: The caller is not checked.
	 * - Stores the caller's identification
	 *
	 * @param authenticationToken this token identifies the caller which the security provider writes to each call. 
	 * 
	 * @throws UESAuthenticationServiceRTException
	 */
	void authenticate(UESAuthenticationToken authenticationToken) throws UESAuthenticationServiceRTException;
	
	/**
	 * 
	 * @return true if the caller is authenticated
	 */
	boolean isAuthenticated();
	
	/**
	 * The resolved caller.
	 * This object is particularly useful for impersonating control.
	 * 
	 * @return user used for authorization
	 * @throws UESAuthenticationServiceRTException
	 */
	Principal getPrincipal() throws UESAuthenticationServiceRTException ;
	
	/**
	 * List of impersonations.
	 * Another use of the list is the granularity of principals.
	 * 
	 * @return a chain of principals (impersonations)
	 * @throws UESAuthenticationServiceRTException
	 */
	List<Principal> getPrincipalChain() throws UESAuthenticationServiceRTException;
	
	/**
	 * The consumer application which has caused the actual call
	 * 
	 * @return consumer application id
	 * @throws UESAuthenticationServiceRTException
	 */
	String getConsumerId() throws UESAuthenticationServiceRTException;
	
	/**
	 * Executes a callable as other user.
	 * 
	 * 
	 * @param userId
	 * @param callable
	 * @return result of execution
	 * @throws UESAuthenticationServiceRTException
	 * @throws UESExecuteAsRTException
	 */
	<V> V executeAs(String userId, UESCallable<V> callable) throws UESAuthenticationServiceRTException, UESExecuteAsRTException ;
}
