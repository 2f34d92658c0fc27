package cz.quararia.platform.security.authn.oidc;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Contract for the OpenID Connect client used at login and logout. Only the shown declarations
 * define it; behaviour on null or expired input is left to implementations.
 */
public interface OidcClient {
    /**
     * Exchange authorization token.
     * @param aAuthorizationCode
     * @param aReturnProperties
     * @return
     */
    public Map<String, Object> exchangeToken(String aAuthorizationCode, Map<String, String> aReturnProperties);

    /**
     * Set client id.
     * @param aClientId
     */
    public void setClientId(String aClientId);

    /**
     * Set client secret.
     * @param aClientSecret
     */
    public void setClientSecret(String aClientSecret);

    /**
     * @return currently used client ID.
     */
    public String getClientId();

    /**
     * @return token representing identity of the client to which it was issued.
     */
    public String getClientIdToken();

    /**
     * @param aIdToken
     * @return List of post logout uris for a given client.
     */
    public List<String> getPostLogoutRedirectUriList(String aIdToken);

    /**
     * @return returns whether OIDC provider is enabled in configuration
     */
    public boolean isEnabled();

    /**
     * returns CACHED Bearer token for technical client if not expired yet,
     * otherwise requests and returns new token
     */
    public String getBearerTokenUsingCache(File aTokenLocation, String aScope);

    /**
     * validates token against the revoked tokens registry. Stored in local
     * folders. Not a cache, there is no cleanup. Ensure some kind of maintance
     * of the folder structure.
     *
     * @param aAccessToken1
     * @return
     */
    public boolean isAccessCode1Valid(String aAccessToken1);

    /**
     * @param aIdToken
     * @return client id of client to which the id_token was issued.
     */
    public String getClientIdToken(String aIdToken, String aRedirectUri);
}
