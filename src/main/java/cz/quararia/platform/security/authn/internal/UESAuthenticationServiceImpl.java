/*
 * Authenticates the current process's user and answers questions about that user, keeping all
 * state in the shared AuthenticationContext, whose isAuthenticated() is tri-state: null means not
 * processed yet, then true or false. authenticate runs a token through the providers mapped to the
 * token's realm, collects their results and maps the combination to success or a specific
 * exception. The query methods first import any legacy authentication and then read the context;
 * isAuthenticated also triggers a silent authentication when the state is still null. executeAs
 * checks the caller against a policy set loaded from a file, forks a process, authenticates the
 * target principal there, runs the callable and exits the process.
 */
package cz.quararia.platform.security.authn.internal;

import cz.quararia.platform.commons.lang.UESCallable;
import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.container.UESSystem;
import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.authn.AuthenticationHook;
import cz.quararia.platform.security.authn.AuthenticationProvider;
import cz.quararia.platform.security.authn.AuthenticationResult;
import cz.quararia.platform.security.authn.AuthnTokenCallback;
import cz.quararia.platform.security.authn.AuthnTokenProvider;
import cz.quararia.platform.security.authn.LegacyAuthnHelper;
import cz.quararia.platform.security.authn.PrincipalAuthenticationProvider;
import cz.quararia.platform.security.authn.UESAuthenticationService;
import cz.quararia.platform.security.authn.UESAuthenticationServiceRTException;
import cz.quararia.platform.security.authn.UESExecuteAsRTException;
import cz.quararia.platform.security.authn.principal.AccessRolePrincipal;
import cz.quararia.platform.security.authn.principal.Principal;
import cz.quararia.platform.security.authn.token.UESAuthenticationToken;
import cz.quararia.platform.security.identity.realm.SecurityRealmMapper;
import cz.quararia.platform.security.identity.realm.SecurityRealmMapperEntry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.inject.Named;

import org.apache.commons.codec.binary.Hex;
import org.springframework.util.DigestUtils;

@UESComponent
public class UESAuthenticationServiceImpl implements UESAuthenticationService, AuthnTokenCallback {
    /**
     * Shared by getPrincipal, getPrincipalChain and getConsumerId, each of which throws it while
     * the context's authentication state is still null.
     */
    private static final String ERROR_MESSAGE_E05400_M12 = "Authentication has not been processed. "
            + "You must be authenticated to get this information.";

    private UESLogger logger;

    @Inject(optional = true)
    private List<AuthnTokenProvider> tokenProviders;
    @Inject
    @Named("ues-platform-security-authn-AuthnProviderMapper")
    private SecurityRealmMapper<AuthenticationProvider> authnMapper;
    @Inject(optional = true)
    private List<AuthenticationHook> authHooks;
    @Inject
    private UESProcessManager prManager;
    @Inject
    private AuthenticationContext authnCtx;

    /**
     * The ${ues.home} placeholder is replaced with UESSystem.getUesHome() inside
     * setExecuteAsPolicy.
     */
    private static final String DEFAULT_EXECUTE_AS_POLICY_FILE = "${ues.home}/config/security/executeAsPolicy";
    /**
     * Principal names allowed to call executeAs, matched exactly against the caller's trimmed
     * name; an empty set rejects every caller.
     */
    private Set<String> executeAsPolicy;
    @Inject(optional = true)
    private List<PrincipalAuthenticationProvider> princAuthnProviders;

    @Named("cz.quararia.platform.security.authn.UESAuthenticationTracer")
    private UESLogger authnTracer;

    @Inject(optional = true)
    private LegacyAuthnHelper legacyAuthnHelper;

    public void setTokenProviders(List<AuthnTokenProvider> aProviders) {
        tokenProviders = aProviders;
    }

    /**
     * Replaces the set before reading, so earlier entries are dropped; a missing file leaves the
     * set empty rather than failing.
     */
    public void setExecuteAsPolicy(String executeAsPolicy) {
        this.executeAsPolicy = new HashSet<String>();
        String path = executeAsPolicy.replace("${ues.home}", UESSystem.getUesHome());
        File policyFile = new File(path);
        if (policyFile.exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(policyFile));
                String line;
                while ((line = reader.readLine()) != null) {
                    String principalId = "";
                    // Text from '#' onward is a comment, e.g. "admin  # ops" yields "admin"; a
                    // line starting with '#' gives idx 0 and stays empty, and blank lines trim to
                    // empty, so both are skipped.
                    int idx = line.indexOf("#");
                    if (idx < 0) {
                        principalId = line.trim();
                    } else if (idx > 0) {
                        principalId = line.substring(0, idx).trim();
                    }

                    if (!principalId.isEmpty()) {
                        this.executeAsPolicy.add(principalId);
                    }
                }
            } catch (IOException e) {
                // A read failure mid-file aborts configuration with M14 and the resolved path;
                // entries read so far remain in the set.
                throw new UESAuthenticationServiceRTException(
                        UESAuthenticationServiceRTException.E05400.M14,
                        "Invalid configuration of authentication service. Cannot read executeAsPolicy file {0}", e,
                        path);
            } finally {
                // Close errors are only logged so they neither mask a read exception nor discard a
                // policy that was read fully.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        logger.error("Failed to close reader for the executeAsPolicy file.", e);
                    }
                }
            }
        }
    }

    /**
     * Defaults are filled here so the loops over princAuthnProviders and authHooks need no null
     * checks; the default policy file is loaded only if the setter was not called first.
     */
    @PostConstruct
    public void init() {
        if (executeAsPolicy == null) {
            setExecuteAsPolicy(DEFAULT_EXECUTE_AS_POLICY_FILE);
        }

        if (princAuthnProviders == null) {
            princAuthnProviders = new ArrayList<PrincipalAuthenticationProvider>();
        }

        if (authHooks == null) {
            authHooks = new ArrayList<AuthenticationHook>();
        }
    }

    @Override
    public void authenticate(UESAuthenticationToken aToken) {
        // Legacy import runs first because it can change the state tested on the next line.
        evalAndImportLegacyAuthn();

        // The null check prevents unboxing a null Boolean; a second authentication is refused only
        // when both the authenticated and reauthenticated flags are set.
        if (authnCtx.isAuthenticated() != null && authnCtx.isAuthenticated() && authnCtx.isReauthenticated()) {
            if (authnTracer.isDebugLoggable()) {
                authnTracer.debug(
                        "Authentication of token {0} failed. Some user has already been authenticated "
                                + "in the current session.", getTokenHash(aToken));
            }

            throw new UESAuthenticationServiceRTException(
                    UESAuthenticationServiceRTException.E05400.M08,
                    "Some user has already been authenticated in the current session. Call logout first "
                            + "or kill application process tree using the process manager.");
        }

        // The fork happens before any provider runs, so it also happens when authentication later
        // fails.
        prManager.forkProcess();

        // A null token is obtained from the token providers; getAuthnToken throws if none can
        // supply one.
        UESAuthenticationToken token = aToken != null ? aToken : getAuthnToken();

        boolean tokenProcessed = false;
        // Collects the distinct results of every provider consulted, so the final decision depends
        // on the combination, not on the order of providers.
        EnumSet<AuthenticationResult> result = EnumSet.noneOf(AuthenticationResult.class);

        Collection<SecurityRealmMapperEntry<AuthenticationProvider>> providers = authnMapper.getMapperEntries(token
                .getSecurityRealm());

        // Providers that returned INVALID_CREDENTIALS; their failure records are reset if a later
        // provider succeeds.
        List<SecurityRealmMapperEntry<AuthenticationProvider>> failingProviders = new ArrayList<SecurityRealmMapperEntry<AuthenticationProvider>>();

        // Largest unlock timeout among providers that reported a lock, read from authnCtx right
        // after each such result.
        long unlockTimeout = 0;
        try {
            for (SecurityRealmMapperEntry<AuthenticationProvider> entry : providers) {
                AuthenticationProvider provider = entry.getMappedComponent();
                // Unsupported providers are skipped and do not count toward tokenProcessed.
                if (provider.isSupported(token)) {
                    if (authnTracer.isDebugLoggable()) {
                        authnTracer.debug("Authenticating token {0} using provider {1}.", getTokenHash(token),
                                provider.getClass());
                    }

                    AuthenticationResult res = provider.authenticate(entry.getSecurityRealm(), token, authnCtx);
                    result.add(res);
                    tokenProcessed = true;

                    // INVALID_CREDENTIALS and ACCOUNT_LOCKED move on to the next provider, OK
                    // stops the loop, and any other result also lets the loop continue.
                    if (res.equals(AuthenticationResult.INVALID_CREDENTIALS)) {
                        failingProviders.add(entry);
                        continue;
                    } else if (res.equals(AuthenticationResult.ACCOUNT_LOCKED)) {
                        // Example: two locked providers reporting 30 and 120 seconds leave
                        // unlockTimeout at 120.
                        if (unlockTimeout < authnCtx.getUnlockTimeout()) {
                            unlockTimeout = authnCtx.getUnlockTimeout();
                        }
                        continue;
                    } else if (res.equals(AuthenticationResult.OK)) {
                        break;
                    }

                }
            }
        } catch (Exception e) {
            // Any exception from a provider aborts the loop: the context is marked not
            // authenticated, failure hooks receive the original exception, and it is wrapped as
            // M02.
            if (authnTracer.isDebugLoggable()) {
                authnTracer.debug("Authentication of token {0} failed.", e, getTokenHash(token));
            }

            authnCtx.setNotAuthenticated();
            invokeFailedAuthnHook(e);
            throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M02,
                    "Authentication failed. See inner exception for details.", e);
        }

        // No mapped provider supported the token; failure hooks run and M00 is thrown.
        if (!tokenProcessed) {
            UESAuthenticationServiceRTException e = new UESAuthenticationServiceRTException(
                    UESAuthenticationServiceRTException.E05400.M00,
                    "Authentication token {0} (with realm {1}) is not supported by any configured authentication "
                            + "provider.", token.getClass().getName(), token.getSecurityRealm());

            if (authnTracer.isDebugLoggable()) {
                authnTracer
                        .debug("Authentication of token {0} (realm: {1}) failed. "
                                + "The token is not supported. Following authentication providers found: {2}", e,
                                getTokenHash(token), token.getSecurityRealm(), providers);
            }

            invokeFailedAuthnHook(e);
            throw e;
        }

        // OK wins over earlier failures, e.g. {INVALID_CREDENTIALS, OK} succeeds and the first
        // provider's failed attempt is reset.
        if (result.contains(AuthenticationResult.OK)) {
            authnCtx.setReauthenticated();
            authnCtx.setAuthenticated();

            for (SecurityRealmMapperEntry<AuthenticationProvider> entry : failingProviders) {
                try {
                    // A reset failure is only logged, so the successful authentication stands.
                    entry.getMappedComponent().resetUnsuccessfulAuthentication(entry.getSecurityRealm(), token);
                } catch (Exception e) {
                    if (logger.isWarningLoggable()) {
                        logger.warning(
                                "Cannot rollback unsuccessful authentication for token {0} in security realm {1}", e,
                                getTokenHash(token), entry.getSecurityRealm());
                    }
                }
            }

            invokeSuccessfulAuthnHook();
            return;
        } else if (result.contains(AuthenticationResult.INVALID_CREDENTIALS)
                && result.contains(AuthenticationResult.ACCOUNT_LOCKED)) {
            // Checks run in order: a mix of invalid credentials and lock gives M19 with the
            // timeout; the next three need an exact single-result set, so e.g. {ACCOUNT_LOCKED,
            // ACCOUNT_BLOCKED} matches none of them and ends in the final M02.
            throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M19,
                    "Authentication failed. Either wait {0} seconds before next authentication or use different credentials.",
                    unlockTimeout);
        } else if (result.equals(EnumSet.of(AuthenticationResult.ACCOUNT_LOCKED))) {
            throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M16,
                    "Account is locked. Wait {0} seconds before next authentication attempt.", unlockTimeout);
        } else if (result.equals(EnumSet.of(AuthenticationResult.ACCOUNT_BLOCKED))) {
            throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M17,
                    "Account is disabled. Contact your administrator to activate the account.");
        } else if (result.equals(EnumSet.of(AuthenticationResult.ACCOUNT_NOT_ACTIVATED))) {
            throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M18,
                    "Account is not active. Account must be first activated in order to authenticate.");
        } else if (result.contains(AuthenticationResult.INVALID_CREDENTIALS)
                || result.contains(AuthenticationResult.INVALID_PRINCIPAL)) {
            // Reached when invalid credentials or an invalid principal appear without an account
            // lock.
            throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M03,
                    "Given principal and credentials are not valid. Authentication failed.");
        } else {
            throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M02,
                    "Authentication failed.");
        }
    }

    @Override
    public boolean isAuthenticated() {
        evalAndImportLegacyAuthn();

        // A null state triggers silent authentication with no token, so the token providers supply
        // one; only UESAuthenticationServiceRTException is caught, logged and turned into false,
        // other exceptions propagate.
        if (authnCtx.isAuthenticated() == null) {
            try {
                authenticate(null);
            } catch (UESAuthenticationServiceRTException e) {
                logger.warning("Silent authentication (invoked by isAuthenticated method) failed.", e);
                authnCtx.setNotAuthenticated();
            }

        }

        return authnCtx.isAuthenticated();
    }

    @Override
    public Principal getPrincipal() {
        evalAndImportLegacyAuthn();

        if (authnCtx.isAuthenticated() == null) {
            throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M12,
                    ERROR_MESSAGE_E05400_M12);
        }

        // The context is asked for the principal of type AccessRolePrincipal.
        return authnCtx.getPrincipal(AccessRolePrincipal.class);
    }

    @Override
    public List<Principal> getPrincipalChain() {
        evalAndImportLegacyAuthn();

        if (authnCtx.isAuthenticated() == null) {
            throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M12,
                    ERROR_MESSAGE_E05400_M12);
        }

        return authnCtx.getPrincipalChain(AccessRolePrincipal.class);
    }

    @Override
    public String getConsumerId() {
        evalAndImportLegacyAuthn();

        if (authnCtx.isAuthenticated() == null) {
            throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M12,
                    ERROR_MESSAGE_E05400_M12);
        }

        String consumerId = authnCtx.getConsumerId();
        // A missing consumer id is reported as "Unknown" instead of null.
        return consumerId != null ? consumerId : "Unknown";
    }

    @Override
    public <V> V executeAs(String principalId, UESCallable<V> callable) {
        evalAndImportLegacyAuthn();

        if (authnCtx.isAuthenticated() == null) {
            throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M14,
                    "Authentication has not been processed. " + "You must be authenticated to be able to "
                            + "execute code as another user.");
        }

        // The policy is checked against the caller's current principal name before any identity
        // switch.
        String activePrincipalId = getPrincipal().getName();
        if (!executeAsPolicy.contains(activePrincipalId)) {
            throw new UESExecuteAsRTException(UESExecuteAsRTException.E05401.M01,
                    "The authenticated user with principal {0} is not allowed to execute command as another user.",
                    activePrincipalId);
        }

        // Forked before switching identity; both the failure path below and the finally after the
        // callable call exitProcess to pair with this fork.
        prManager.forkProcess();

        try {
            boolean principalIdProcessed = false;
            // The first provider supporting the id wins and is called with null credentials.
            for (PrincipalAuthenticationProvider provider : princAuthnProviders) {
                if (provider.isSupported(principalId)) {
                    provider.authenticate(principalId, null, authnCtx);
                    principalIdProcessed = true;
                    break;
                }

            }

            if (!principalIdProcessed) {
                throw new UESExecuteAsRTException(UESExecuteAsRTException.E05401.M02,
                        "Principal ID {0} is not supported by any configured authentication provider. "
                                + "The executeAs method cannot be executed.", principalId);
            }
        } catch (RuntimeException e) {
            // Any runtime failure while switching, including the unsupported-id error, exits the
            // forked process before rethrowing.
            prManager.exitProcess();
            throw e;
        }

        V result;
        try {
            // Any exception from the callable is wrapped as M03 with the target id; the finally
            // exits the process on success as well.
            result = callable.call();
        } catch (Exception e) {
            throw new UESExecuteAsRTException(UESExecuteAsRTException.E05401.M03,
                    "Execution of command as another user with principal {0} failed.", e, principalId);
        } finally {
            prManager.exitProcess();
        }

        return result;
    }

    /**
     * Returns the first non-null token in list order; M06 means providers exist but none produced
     * a token, M05 that none is configured.
     */
    private UESAuthenticationToken getAuthnToken() {
        if (tokenProviders != null && !tokenProviders.isEmpty()) {
            for (AuthnTokenProvider provider : tokenProviders) {
                UESAuthenticationToken token = provider.getToken();
                if (token != null) {
                    return token;
                }
            }
            throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M06,
                    "None of the configured providers is able to create an authentication token. Authentication failed.");
        } else {
            throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M05,
                    "Authentication token was not specified and no authentication token provider "
                            + "is configured. Authentication failed.");
        }
    }

    @Override
    public UESAuthenticationToken getAuthenticationToken() {
        // Null realm is passed; the first provider that also implements AuthnTokenCallback
        // supplies the token, and null is returned if none does.
        Collection<SecurityRealmMapperEntry<AuthenticationProvider>> providers = authnMapper.getMapperEntries(null);

        for (SecurityRealmMapperEntry<AuthenticationProvider> entry : providers) {
            AuthenticationProvider provider = entry.getMappedComponent();
            if (provider instanceof AuthnTokenCallback) {
                return ((AuthnTokenCallback) provider).getAuthenticationToken();
            }
        }

        return null;
    }

    private void invokeSuccessfulAuthnHook() {
        for (AuthenticationHook hook : authHooks) {
            hook.authenticationSucceeded();
        }
    }

    private void invokeFailedAuthnHook(Exception exception) {
        for (AuthenticationHook hook : authHooks) {
            hook.authenticationFailed(exception);
        }
    }

    /**
     * Logs show an MD5 hex digest of the principal name instead of the name; a null principal is
     * hashed as the string "null", and getBytes uses the platform default charset.
     */
    private String getTokenHash(UESAuthenticationToken token) {
        if (token == null) {
            return "NULL_TOKEN";
        }

        String princ = token.getPrincipal() != null ? token.getPrincipal().getName() : null;

        byte[] hash = DigestUtils.md5Digest(String.valueOf(princ).getBytes());
        return new String(Hex.encodeHex(hash));
    }

    private void evalAndImportLegacyAuthn() {
        // Legacy state is imported only while the context is still undecided, and a process is
        // forked before the import.
        if (authnCtx.isAuthenticated() == null && legacyAuthnHelper != null) {
            if (legacyAuthnHelper.isAuthenticated()) {
                prManager.forkProcess();
                legacyAuthnHelper.importLegacyAuthentication();
            }
        }
    }
}
