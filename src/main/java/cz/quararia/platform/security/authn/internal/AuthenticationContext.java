/*
 * Keeps per-process authentication state as named parameters of the injected UESProcessManager,
 * holding no state in its own fields. Principals sit in one map keyed by class name and are read
 * either for the current process or, via getPrincipalChain, across prMng's parameter chain.
 * Writers go through getPrincipals(true), which copies an inherited map before changing it.
 * removeContext nulls the stored keys for cleanup.
 */
package cz.quararia.platform.security.authn.internal;

import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.authn.principal.Principal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@UESComponent
public class AuthenticationContext {

	/**
	 * Parameter keys in prMng; renaming one makes values stored under the old key unreachable
	 * here.
	 */
	private static final String PRINCIPALS = "ues_platform_security_authn_principals";
	private static final String AUTHENTICATED = "ues_platform_security_authn_authenticated";
	private static final String CONSUMER = "ues_platform_security_authn_consumer";
	private static final String UNLOCK_TIMEOUT = "ues_platform_security_authn_unlock-timeout";
	private static final String INITIATOR = "ues_platform_security_authn_initiator";
	private static final String REAUTHENTICATED = "ues_platform_security_authn_reauthenticated";
	
	@Inject
	private UESProcessManager prMng;
	
	// PRINCIPALS
	
	public void setPrincipal(Principal aPrincipal) {
		
		Map<String, Principal> principals = getPrincipals(true);
		// Keyed by runtime class name, so a second principal of the same class replaces the first.
		// An IdentityPrincipal is found by getPrincipal(IdentityPrincipal.class) but not by
		// Principal.class. A null principal fails on getClass().
		principals.put(aPrincipal.getClass().getName(), aPrincipal);
	}
	
	public Principal getPrincipal(Class<? extends Principal> aPrincipalClass) {
		// Reads without initializing, so nothing is created when no principals are stored.
		Map<String, Principal> principals = getPrincipals(false);
		if (principals == null) {
			return null;
		}
		return principals.get(aPrincipalClass.getName());
	}
	
	public void revokePrincipal(Class<? extends Principal> aPrincipalClass) {
		// Initializes first, so an inherited map is copied before the removal.
		Map<String, Principal> principals = getPrincipals(true);
		principals.remove(aPrincipalClass.getName());
	}
	
	public List<Principal> getPrincipalChain(Class<? extends Principal> aPrincipalClass) {
		
		// Walks prMng's chain of PRINCIPALS maps in order, taking the requested class's entry from
		// each. Null maps and missing entries are skipped, and a null class yields an empty list.
		List<Map> principalSets = prMng.getParameterChain(PRINCIPALS, Map.class);
		List<Principal> result = new ArrayList<>();
		
		if (aPrincipalClass != null) {
			for (Map<String, Principal> principalSet : principalSets) {
				if (principalSet != null) {
					Principal principal = principalSet.get(aPrincipalClass.getName());
					if (principal != null) {
						result.add(principal);		
					}
				}
			}
		}
		return result;
	}	
	
	// AUTHENTICATED
	
	public void setAuthenticated() {
		prMng.setParameter(AUTHENTICATED, Boolean.TRUE);
	}
	
	public void setNotAuthenticated() {
		prMng.setParameter(AUTHENTICATED, Boolean.FALSE);
	}
	
	public Boolean isAuthenticated() {
		// Null when unset or after removeContext.
		return prMng.getParameter(AUTHENTICATED, Boolean.class);
	}

	// CONSUMER
	
	public void setConsumerId(String consumerId) {
		prMng.setParameter(CONSUMER, consumerId);
	}
	
	public String getConsumerId() {
		return prMng.getParameter(CONSUMER, String.class);
	}
	
	public void revokeConsumerId() {
		prMng.setParameter(CONSUMER, null);
	}
	
	// UNLOCK_TIMEOUT

	public void setUnlockTimeout(long unlockTimeout) {
		prMng.setParameter(UNLOCK_TIMEOUT, unlockTimeout);
	}	
	
	public long getUnlockTimeout() {
		Long unlockTimeout = prMng.getParameter(UNLOCK_TIMEOUT, Long.class);
		// An unset timeout reads as 0.
		return unlockTimeout != null ? unlockTimeout : 0;

	}

	// REAUTHENTICATED

	@Deprecated
	public void setReauthenticated() {
		prMng.setParameter(REAUTHENTICATED, Boolean.TRUE);		
	}
	
	@Deprecated
	public boolean isReauthenticated() {
		Boolean result = prMng.getParameter(REAUTHENTICATED, Boolean.class);
		return result != null && result;
	}

	// INITIATOR
	
	public void setInitiator(String initiator) {
		prMng.setRetainedParameter(INITIATOR, initiator);
	}

	public String getInitiator() {
		return prMng.getParameter(INITIATOR, String.class);
	}
	
	public void revokeInitiator() {
		prMng.setParameter(INITIATOR, null);
	}	
	
	// UTILS
	
	/**
	 * Cleanup storage.
	 */
	public void removeContext() {
		
		prMng.setParameter(PRINCIPALS, null);
		prMng.setParameter(AUTHENTICATED, null);
		prMng.setParameter(CONSUMER, null);
		prMng.setParameter(UNLOCK_TIMEOUT, null);
		prMng.setRetainedParameter(INITIATOR, null);
	}
	
	@SuppressWarnings("unchecked")
	private Map<String, Principal> getPrincipals(boolean initialize) {
		
		Map<String, Principal> principals = prMng.getParameter(PRINCIPALS, Map.class);
		
		// Copying an inherited map into a new HashMap stored here means later put and remove calls
		// change the copy, leaving the map read from prMng untouched.
		if (prMng.isInheritedParameter(PRINCIPALS) && initialize) {
			// always clone when principals are inherited
			Map<String, Principal> princClone = new HashMap<>();					
			for (Map.Entry<String, Principal> entry : principals.entrySet()) {
				princClone.put(
						entry.getKey(), 
						entry.getValue());
			}
			prMng.setParameter(PRINCIPALS, princClone);
			principals = princClone;
		}
		else if (principals == null && initialize) {
			principals = new HashMap<String, Principal>();			 
			prMng.setParameter(PRINCIPALS, principals);
		}

		return principals;
	}
}
