package cz.quararia.platform.security.authn.internal;

/**
 * What the user entered into the {@link GUIAccPrompt}; both values stay null when the prompt was
 * cancelled.
 */
public class GUIAccPromptResult {

    /**
     * The token provider builds a token when either principal or password is non-null.
     */
    private String principal;
    private String password;
    /**
     * Nothing here sets the realm, so the token provider falls back to its default realm.
     */
    private String securityRealm;

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String aPrincipal) {
        principal = aPrincipal;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String aPassword) {
        password = aPassword;
    }

    /**
     * @return the realm chosen in the prompt; null (the default realm) as the prompt offers no choice
     */
    public String getSecurityRealm() {
        return securityRealm;
    }
}
