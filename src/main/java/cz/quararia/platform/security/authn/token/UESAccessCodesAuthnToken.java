package cz.quararia.platform.security.authn.token;

import cz.quararia.platform.security.authn.principal.Principal;
import cz.quararia.platform.security.authn.principal.UESPrincipal;

import java.util.Map;

/**
 * Represents same named type as used in the OAuth 2.0 authorization server
 * authentication service. It can be replaced by a specific authentication token, which means
 * it should be removed from the interface.
 */
@Deprecated
public class UESAccessCodesAuthnToken implements UESAuthenticationToken
{

    /**
     * UESAuthorization server expects this for access codes.
     */
    private static final String DEFAULT_SECURITY_REALM = "sample-realm.example";

    /**
     * Passed credentials.
     */
    private String[] credentials;


    /**
     * Constructor of the class, which creates new instance from provided user-password combination.
     *
     * @param aAccessCode1 first UESAuthorization server access code
     * @param aAccessCode2 second UESAuthorization server access code
     */
    public UESAccessCodesAuthnToken(String aAccessCode1, String aAccessCode2)
    {
        // Index 0 holds the first access code and index 1 holds the second; the getters below
        // depend on this order.
        credentials = new String[] { aAccessCode1, aAccessCode2 };
    }
    

    public String getAccessCode1()
    {
        return credentials[0];
    }

    public String getAccessCode2()
    {
        return credentials[1];
    }


    @Override
    public Object getCredentials()
    {
        // Only the second access code is returned as the credential; the first one becomes the
        // principal's simple name.
        return credentials[1];
    }

    @Override
    public Map<String, Object> getDetails()
    {
        return null; // TODO Implement proper Access code token if updating it anytime.
    }

    @Override
    public Principal getPrincipal()
    {
        // A new principal is created on every call, with the fixed realm and the first access code
        // as its simple name.
        return new UESPrincipal(getSecurityRealm(), credentials[0]);
    }

    @Override
    public String getSecurityRealm()
    {
        // The realm is constant and does not depend on either access code.
        return DEFAULT_SECURITY_REALM;
    }

}
