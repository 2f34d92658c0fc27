/*
 * Validates authorization tokens before delegating to abstract *Internal methods that subclasses
 * implement. authorize rejects a null token, while isAuthorized and getAuthority accept null only
 * when isAuthorizationProcessed(null) reports an earlier authorization. Validation gathers all
 * problems into one UESAuthorizationServiceRTException, thrown with the context from getAuthzCtx
 * appended.
 */
package cz.quararia.platform.security.authz.spi;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.essentials.message.Message;
import cz.quararia.platform.security.authz.Propagation;
import cz.quararia.platform.security.authz.UESAuthorizationService;
import cz.quararia.platform.security.authz.UESAuthorizationServiceRTException;
import cz.quararia.platform.security.authz.UESAuthorizationServiceRTException.E05401;
import cz.quararia.platform.security.authz.UESAuthorizationToken;

/**
 * Abstract class implementing {@link UESAuthorizationService}
 */
public abstract class AbstractAuthorizationService implements UESAuthorizationService {

    /**
     * Required access point prefix for any token whose propagation is not SUPPORTS.
     */
    protected static final String CMD_AP_PREFIX = "CMD_";

    @Override
    public void authorize(UESAuthorizationToken aToken) throws UESAuthorizationServiceRTException {
        // Unlike isAuthorized and getAuthority, a null token is never accepted here, even after an
        // earlier authorization.
        if (aToken == null) {
            throw new UESAuthorizationServiceRTException(E05401.M00, "No authorization token provided. Authorization token is required to process authorization. Last ACC: {0}", getAuthzCtx());
        }
        checkAuthorizationToken(aToken);

        authorizeInternal(aToken);
    }

    @Override
    public boolean isAuthorized(UESAuthorizationToken aToken) throws UESAuthorizationServiceRTException {
        if (aToken != null) {
            checkAuthorizationToken(aToken);
        } else {
            // With no token, the answer can only come from a previous authorization, so
            // isAuthorizedInternal receives null only after the subclass confirms one was
            // processed.
            if (!isAuthorizationProcessed(aToken)) {
                throw new UESAuthorizationServiceRTException(E05401.M07, "Cannot check authorization status. No authorization token has been provided and no authorization had previously been processed. " +
                        "Either provide a token to be evaluated or make sure that authorization has been processed before checking its status.");
            }
        }
        return isAuthorizedInternal(aToken);
    }

    @Override
    public UESURI getAuthority(UESAuthorizationToken aToken) throws UESAuthorizationServiceRTException {
        if (aToken != null) {
            checkAuthorizationToken(aToken);
        } else {
            // Same rule as isAuthorized: a null token reaches getAuthorityInternal only after a
            // processed authorization.
            if (!isAuthorizationProcessed(aToken)) {
                throw new UESAuthorizationServiceRTException(E05401.M07, "Cannot obtain authority. No authorization token has been provided and no authorization had previously been processed. " +
                        "Either provide a token to be evaluated or make sure that authorization has been processed before trying to obtain authority.");
            }
        }
        return getAuthorityInternal(aToken);
    }

    /**
     * Reports every problem at once instead of stopping at the first: prepareEx creates the
     * exception on the first error and appends later ones. Example: a non-SUPPORTS token with null
     * mode, access point and entity yields one M02 exception carrying M03 and M04 messages, then
     * the Last ACC message.
     */
    private void checkAuthorizationToken(UESAuthorizationToken aToken) {
        UESAuthorizationServiceRTException exception = null;
        if (aToken.getPropagation() == null) {
            exception = new UESAuthorizationServiceRTException(E05401.M01, "No authorization propagation specified in token \"{0}\".", aToken);
        } else if (!aToken.getPropagation().equals(Propagation.SUPPORTS)) {
            if (aToken.getMode() == null) {
                exception = prepareEx(exception,E05401.M02, "No authorization mode specified in token \"{0}\".", aToken);
            }
            if (aToken.getAccessPoint() == null) {
                exception = prepareEx(exception,E05401.M03, "No access point specified in token \"{0}\".", aToken);
            } else if (!aToken.getAccessPoint().startsWith(CMD_AP_PREFIX)) {
                exception = prepareEx(exception,E05401.M05, "Access point {0} is not valid for a UES Command. Valid access point must start with prefix \"{1}\"",aToken.getAccessPoint(),CMD_AP_PREFIX);
            } else if ("CMD_DO_NOT_AUTHORIZE".equals(aToken.getAccessPoint())) {
                exception = prepareEx(exception,E05401.M05, "Default access point ({0}) can be used only if the propagation {1} is used.","CMD_DO_NOT_AUTHORIZE", Propagation.SUPPORTS);
            }
            if (aToken.getEntity() == null) {
                exception = prepareEx(exception,E05401.M04, "No entity specified in token \"{0}\".", aToken);                
            }
        }
        // A token with no errors returns without the context being added.
        if (exception != null) {
            //append context
            exception.addMessages(Message.getInstance(null, "Last ACC: {0}", getAuthzCtx()));
            throw exception;
        }
    }

    /**
     * Appends to the existing exception or creates one with messageCode when none exists, so
     * callers must reassign the result.
     */
    private UESAuthorizationServiceRTException prepareEx(UESAuthorizationServiceRTException exception, E05401 messageCode, String message, Object ... parameters) {
        UESAuthorizationServiceRTException result = exception;
        if (result == null) {
            result = new UESAuthorizationServiceRTException(messageCode, message, parameters) ;
        } else {
            result.addMessages(Message.getInstance(messageCode, message, parameters));
        }
        return result;
    }

    public abstract void authorizeInternal(UESAuthorizationToken aToken) throws UESAuthorizationServiceRTException;
    public abstract boolean isAuthorizedInternal(UESAuthorizationToken aToken) throws UESAuthorizationServiceRTException;
    public abstract UESURI getAuthorityInternal(UESAuthorizationToken aToken) throws UESAuthorizationServiceRTException;
    /**
     * Called with a null token to decide whether isAuthorized and getAuthority may proceed without
     * one.
     */
    protected abstract boolean isAuthorizationProcessed(UESAuthorizationToken aToken);
    /**
     * Get Access Control Context information used for exception context
     * @return Object representing authorization context
     */
    protected Object getAuthzCtx() {
        // Default context is null, so the Last ACC parameter is null unless a subclass overrides
        // this.
        return null;
    }

}
