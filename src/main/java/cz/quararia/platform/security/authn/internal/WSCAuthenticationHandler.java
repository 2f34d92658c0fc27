/*
 * Outbound SOAP handler that adds an authentication header to every outgoing message and leaves
 * inbound messages, faults and close untouched. It gets the current token from the authentication
 * service, used as an AuthnTokenCallback; if there is none, it authenticates with a bounded number
 * of retries and reads the token again. The token is then written as two values joined by ';' into
 * a string header added to the message's header list.
 */
package cz.quararia.platform.security.authn.internal;

import com.sun.xml.ws.api.message.HeaderList;
import com.sun.xml.ws.message.StringHeader;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.authn.AuthnTokenCallback;
import cz.quararia.platform.security.authn.UESAuthenticationService;
import cz.quararia.platform.security.authn.token.UESAccessCodesAuthnToken;
import cz.quararia.platform.security.authn.token.UESAuthenticationToken;
import cz.quararia.platform.security.authn.token.UESPasswordAuthnToken;

import java.util.Set;

import javax.inject.Inject;
import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

@UESComponent
public class WSCAuthenticationHandler implements SOAPHandler<SOAPMessageContext> {
    /**
     * Allows RELOGIN_COUNT + 1 = 3 authentication attempts in total.
     */
    private static final int RELOGIN_COUNT = 2;
    private static final String HEADER_NS = "http://platform-vendor.example/cz/quararia/platform/webservices/header";
    private static final String AUTH_TOKEN = "AuthnToken";

    /**
     * Process parameters: AUTHN_STATE is cleared before the retry loop, and ERR_TYPE is read after
     * each failure to detect a canceled remote login.
     */
    private static final String AUTHN_STATE = "ues_platform_security_authn_wsAuthenticationState";
    private static final String ERR_TYPE = "ues_platform_security_authn_wsErrorType";

    @Inject
    private UESProcessManager prManager;

    private UESLogger log;

    @Override
    public Set<QName> getHeaders() {
        // Returning null declares no headers that this handler understands.
        return null;
    }

    @Override
    public boolean handleMessage(SOAPMessageContext aMessagageCtx) {
        // Unboxed directly, so the context must always provide this property.
        Boolean outboundProperty = (Boolean) aMessagageCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);

        if (outboundProperty) {
            UESAuthenticationService authServ = UESComponentFactory.getComponent(UESAuthenticationService.class);
            // The service must also implement AuthnTokenCallback, as UESAuthenticationServiceImpl
            // does.
            AuthnTokenCallback tokenCallback = (AuthnTokenCallback) authServ;
            UESAuthenticationToken token = tokenCallback.getAuthenticationToken();

            if (token == null) {
                boolean authenticated = false;
                int reLogin = 0;
                prManager.setParameter(AUTHN_STATE, null);
                // retry authentication until it succeeds, the retry limit is reached or the remote login is canceled
                while (!authenticated && reLogin <= RELOGIN_COUNT) {
                    try {
                        authServ.authenticate(null);
                        authenticated = true;
                    } catch (RuntimeException e) {
                        String errorType = prManager.getParameter(ERR_TYPE, String.class);
                        // Trace: failures at reLogin 0 and 1 retry, and a third failure at reLogin
                        // 2 is rethrown; a "RemoteLoginCanceled" error type stops at once, and
                        // ERR_TYPE is cleared first so it does not affect the next call.
                        if (reLogin == RELOGIN_COUNT || (errorType != null && errorType.equals("RemoteLoginCanceled"))) {
                            prManager.setParameter(ERR_TYPE, null);
                            throw e;
                        }

                        if (log.isErrorLoggable()) {
                            log.error("Authentication failed, trying to relogin.", e);
                        }
                        reLogin++;
                    }
                }
                token = tokenCallback.getAuthenticationToken(); // get valid authn token
            }

            String tokenValue;
            // Password tokens send principal name and credentials; any other token is treated as
            // an access-codes token and sends both access codes.
            if (token instanceof UESPasswordAuthnToken) {
                UESPasswordAuthnToken accToken = (UESPasswordAuthnToken) token;
                tokenValue = accToken.getPrincipal().getName() + ";" + accToken.getCredentials().toString();
            } else {
                log.warning("Authentication using token {0} is deprecated. Please use token {1} instead.",
                        UESAccessCodesAuthnToken.class.getSimpleName(), UESPasswordAuthnToken.class.getSimpleName());
                UESAccessCodesAuthnToken accToken = (UESAccessCodesAuthnToken) token;
                tokenValue = accToken.getAccessCode1() + ";" + accToken.getAccessCode2();
            }

            // The header list is taken from the context under the HeaderList class name key, so
            // the added header goes out with this message.
            HeaderList headerList = (HeaderList) aMessagageCtx.get(HeaderList.class.getName());
            StringHeader header = new StringHeader(new QName(HEADER_NS, AUTH_TOKEN), tokenValue);
            headerList.add(header);
        }
        // Returning true lets the handler chain continue for both directions.
        return true;
    }

    @Override
    public boolean handleFault(SOAPMessageContext aMessagageCtx) {
        return true;
    }

    @Override
    public void close(MessageContext aMessagageCtx) {
    }
}
