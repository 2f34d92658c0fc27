/*
 * Turns the GUI prompt into an authentication token. Before showing the prompt it reads the
 * previous attempt's state from process-manager parameters to choose the background, and clears
 * the error type once it has been read. If the prompt yields any non-null code, a password token
 * is returned; otherwise, or if showing the dialog throws, it records a cancelled, failed state
 * and throws. A later call then sees state "failed" with error type "RemoteLoginCanceled", which
 * maps to RELOGIN.
 */
package cz.quararia.platform.security.authn.internal;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.authn.AuthnTokenProvider;
import cz.quararia.platform.security.authn.UESAuthenticationServiceRTException;
import cz.quararia.platform.security.authn.token.UESAuthenticationToken;
import cz.quararia.platform.security.authn.token.UESPasswordAuthnToken;

import javax.inject.Inject;

/**
 * 
 * Account token provider that asks the user for the access codes in a GUI dialog.
 */
@UESComponent("ues-platform-security-authn-internal-GUIAccTokenProvider")
public class GUIAccTokenProvider implements AuthnTokenProvider {

    /**
     * Parameter keys in the process manager; getToken writes both on cancellation and
     * getProblemType reads them before the next prompt.
     */
    private static final String AUTHN_STATE = "ues_platform_security_authn_wsAuthenticationState";
    private static final String ERR_TYPE = "ues_platform_security_authn_wsErrorType";

    /* The logger */
    private UESLogger log;

    /* The process manager */
    @Inject
    private UESProcessManager prManager;

    /** The Constant DEFAULT_REALM. */
    private static final String DEFAULT_REALM = "portal.example";

    @Override
    public UESAuthenticationToken getToken() {

        try {
            GUIAccPromptResult result = new GUIAccPromptResult();
            // Blocks until the modal dialog closes, so the result is filled in when the next line
            // runs.
            new GUIAccPrompt(result, getProblemType());

            // Escape sets both to null; Enter or a click sets both to strings, possibly empty, so
            // either value being non-null means the user submitted.
            if (result.getPrincipal() != null || result.getPassword() != null) {
                // Falls back to DEFAULT_REALM when the result carries no realm.
                if (result.getSecurityRealm() != null) {
                    return new UESPasswordAuthnToken(result.getSecurityRealm(), result.getPrincipal(),
                            result.getPassword());
                } else {
                    return new UESPasswordAuthnToken(DEFAULT_REALM, result.getPrincipal(), result.getPassword());
                }
            }
        } catch (Exception e) {
            // Any exception from building or showing the dialog is logged and then handled like a
            // cancellation below.
            log.error("Failed to display GUI login prompt.", e, new Object[0]);
        }

        // These values make the next getProblemType call return RELOGIN, because
        // "RemoteLoginCanceled" matches none of its specific branches.
        prManager.setParameter(AUTHN_STATE, "failed");
        prManager.setParameter(ERR_TYPE, "RemoteLoginCanceled");
        log.warning("Remote login cancelled by the user.", new Object[0]);

        // Reached on cancellation and on failure alike, so this method never returns without a
        // token.
        throw new UESAuthenticationServiceRTException(
                UESAuthenticationServiceRTException.E05400.M03,
                "The given access codes are not valid. Authentication failed.",
                new Object[0]);
    }

    /**
     * Evaluate problem type from the parameter(s) of the process manager.
     * 
     * @return the constant specifying the problem type
     */
    private GUIAccPrompt.ProblemType getProblemType() {

        GUIAccPrompt.ProblemType result = GUIAccPrompt.ProblemType.NONE;

        String authnState = prManager.getParameter(AUTHN_STATE, String.class);
        // Outside the "failed" state the plain background (NONE) is used.
        if (authnState != null && authnState.equals("failed")) {
            String errType = prManager.getParameter(ERR_TYPE, String.class);
            // Cleared once it has been read, so a specific error background shows only once;
            // AUTHN_STATE stays "failed", so a later call with no new error type gets a null
            // errType and falls to RELOGIN.
            prManager.setParameter(ERR_TYPE, null);

            if ("RemoteLoginAuthzError".equals(errType)) {
                result = GUIAccPrompt.ProblemType.AUTHZ_ERROR;

            } else if ("RemoteLoginQoSError".equals(errType)) {
                result = GUIAccPrompt.ProblemType.QOS_ERROR;

            } else if ("RemoteLoginUnknownError".equals(errType)) {
                result = GUIAccPrompt.ProblemType.UNKNOWN_ERROR;

            } else {
                // Covers a null error type and any unrecognized one, including
                // "RemoteLoginCanceled".
                result = GUIAccPrompt.ProblemType.RELOGIN;
            }
        }
        return result;
    }
}
