package cz.quararia.platform.security.authn.token;

import cz.quararia.platform.security.authn.principal.Principal;
import cz.quararia.platform.security.authn.principal.UESPrincipal;

import java.util.Map;

/**
 * Authentication token implementation for technology specific authentication.<br>
 * This token is specified by principal and arbitrary credentials (for example password, see the class definition).
 * Additionally, exists also following UESPrincipal scenario:<br>
 * <ul>
 * <li>If one principal constructor was used, the class behaves like {@link UESPrincipal}. For default or generic authentication,
 *  the scenario is not used in authentication server. Just the UESPrincipal is set.</li>
 * <li>For UESAuthorization server only, the {@link #getSecurityRealm()} method returns the realm and UESAuthorization server use it to set UESPrincipal in tokens.
 * Just the basic username and password pair should be defined in this case.</li>
 * </ul>
 *
 *
 */
public class UESPasswordAuthnToken implements UESAuthenticationToken {

    /**
     * Password credentials (password, BASIC, digest authentication etc.).
     */
    private String password;

    /**
     * Principal reference.
     */
    private UESPrincipal principal;


    /**
     * Constructor of the class, which creates new instance from provided security realm-password combination.
     *
     * @param securityRealm security realm
     * @param principalSimpleName simple name of the principal associated with the token
     * @param password password / secret / credentials
     */
    public UESPasswordAuthnToken(String securityRealm, String principalSimpleName, String password) {
        // An empty or null realm or name is simply left out of the principal text, so the realm
        // can be null here.
        this.principal = new UESPrincipal(securityRealm, principalSimpleName);
        this.password = password;
    }


    /**
     * Constructor of the class, which creates new instance from provided full principal name-password combination.
     *
     * @param principal full name of the principal (simple name + security realm)
     * @param password password / secret / credentials
     */
    public UESPasswordAuthnToken(String principal, String password) {
        // The full name is parsed by splitting on the last unescaped @; without one, the whole
        // string becomes the simple name and the realm is null.
        this.principal = new UESPrincipal(principal);
        this.password = password;
    }


    /*
     * (non-Javadoc)
     *
     * @see cz.quararia.platform.security.authn.token.UESAuthenticationToken#getCredentials()
     */
    @Override
    public Object getCredentials() {
        return password;
    }

    /*
     * (non-Javadoc)
     *
     * @see cz.quararia.platform.security.authn.token.UESAuthenticationToken#getDetails()
     */
    @Override
    public Map<String, Object> getDetails() {
        return null;
    }


    /*
     * (non-Javadoc)
     *
     * @see cz.quararia.platform.security.authn.token.UESAuthenticationToken#getPrincipal()
     */
    @Override
    public Principal getPrincipal() {
        return principal;
    }

    /*
     * (non-Javadoc)
     *
     * @see cz.quararia.platform.security.authn.token.UESAuthenticationToken#getSecurityRealm()
     */
    @Override
    public String getSecurityRealm() {
        // The result comes from the parsed principal, so it is null when no realm was given or
        // when none could be parsed.
        return principal.getSecurityRealm();
    }

}
