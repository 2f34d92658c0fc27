package cz.quararia.platform.security.authz;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Obtained as a container component. Callers with an empty access point fall back to
 * DEFAULT_ACCESS_POINT.
 */
@UESComponent
public interface UESAuthorizationService
{

    /**
     * Default value for access point to be used when its value is empty or null.
     */
    String DEFAULT_ACCESS_POINT = "CMD_DO_NOT_AUTHORIZE";

    /**
     * Authorization the passed authorization token. Authorization token identifies unique user and resource,
     * to which authorization request points. Additionally, it defines whether the user can access it, whether no
     * access authorization at all is performed etc. In general, the method behaves like Java EE security API methods.
     * Note: sets caller information to provide proper checking for the caller from the result provider (e.g. license-validation-ds)
     *       and to get cached result if authorized. This can be also unset in case of batch mode, where the caller will be always null.
     *
     * @param authorizationToken authorization token
     * @throws UESAuthorizationServiceRTException when user is not permitted
     */
    void authorize(UESAuthorizationToken authorizationToken) throws UESAuthorizationServiceRTException;


    /**
     * Authorization the passed authorization token. Authorization token identifies unique user and resource,
     * to which authorization request points. Additionally, it defines whether the user can access it, whether no
     * access authorization at all is performed etc. In general, the method behaves like Java EE security API methods.<br>
     * Defects: this is the only one method, where the licensing state of a user is checked. Recommended usage for licenses is from this method.
     *
     * @param authorizationToken authorization token
     * @return true if permitted. false otherwise
     * @throws UESAuthorizationServiceRTException when authorization error occurs (not due to false access)
     */
    boolean isAuthorized(UESAuthorizationToken authorizationToken) throws UESAuthorizationServiceRTException;


    /**
     * Gets user account authority and returns it for a given UESAuthorization Token.
     *
     * @param authToken
     * @return
     * @throws UESAuthorizationServiceRTException
     */
    UESURI getAuthority(UESAuthorizationToken authToken) throws UESAuthorizationServiceRTException;
}
