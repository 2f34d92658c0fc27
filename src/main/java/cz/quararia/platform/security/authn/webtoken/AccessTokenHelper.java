package cz.quararia.platform.security.authn.webtoken;

import cz.quararia.platform.container.UESComponentFactory;

public final class AccessTokenHelper
{
    /**
     * Name of the request parameter containing related PSAT token.
     */
    private static final String ACCESS_TOKEN_PARAM_NAME = "ues.psat";


    /**
     * Constructor of the class.
     */
    private AccessTokenHelper()
    {
        // this is helper class
    }


    /**
     * Builds URL out of passed URL and PSAT token UESComponent.
     *
     * @param url base URL value
     * @param token PSAT token UESComponent
     * @return complete URL value
     */
    public static String buildUrl(CharSequence url, AccessToken token)
    {
        checkBuildUrlParams(url, token);

        // The token is serialized through the registered AccessTokenProvider component, so this
        // overload needs the container running.
        return buildUrl(url, getTokenValue(token));
    }


    /**
     * Builds URL out of passed URL and PSAT token UESComponent represented as string.
     *
     * @param url base url value
     * @param token PSAT token UESComponent in textual form
     * @return complete URL value
     */
    public static String buildUrl(CharSequence url, CharSequence token)
    {
        checkBuildUrlParams(url, token);

        StringBuilder result = new StringBuilder(url);
        // This is a plain substring search anywhere in the URL, so the name appearing in the path
        // or inside another parameter also causes rejection.
        if (result.indexOf(ACCESS_TOKEN_PARAM_NAME) != -1)
        {
            throw new AccessTokenRTException(
                    AccessTokenRTException.E05410.M03,
                    "Cannot build URL because the passed URL already contains parameter for access token.",
                    url);
        }

        // URL parameters
        int qmIndex = result.indexOf("?");
        // For "/x" the result is "/x?ues.psat=T", and for "/x?a=1" it is "/x?a=1&ues.psat=T". When
        // the URL ends in "?", no separator is added, giving "/x?ues.psat=T".
        if (qmIndex == -1)
        {
            result.append("?");
        }
        else if (qmIndex != result.length() - 1)
        {
            result.append("&");
        }
        result.append(ACCESS_TOKEN_PARAM_NAME);
        result.append("=");
        // The token is appended as given, with no URL encoding.
        result.append(token);

        return result.toString();
    }


    private static void checkBuildUrlParams(CharSequence url, Object token)
    {
        // Null arguments are rejected with code M02; empty strings are allowed.
        if ((url == null) || (token == null))
        {
            throw new AccessTokenRTException(
                    AccessTokenRTException.E05410.M02,
                    "Cannot build URL, either URL parameter ({0}) or access token ({1}) is null.", url, token);
        }
    }


    private static String getTokenValue(AccessToken token)
    {
        AccessTokenProvider enc = UESComponentFactory.getComponent(AccessTokenProvider.class);
        return enc.generateUrlSafeToken(token);
    }

}
