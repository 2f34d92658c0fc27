package cz.quararia.platform.security.appsecret;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.script.annotation.EnableScriptAPI;
import cz.quararia.platform.security.appsecret.exception.UESAppSecretProviderRTException;

/**
 * Provides {@link #storeAppSecret(String, String, String) storing},
 * {@link #getAppSecret(String, String) reading} and
 * {@link #deleteAppSecret(String, String) deleting} of application secret.
 * 
 * 
 */
@UESComponent
@EnableScriptAPI
public interface UESAppSecretProvider {

    /**
     * Store application secret into the platform.
     * 
     * @param appId
     *            application identification of process that needs the
     *            application secret.
     * @param key
     *            key used for binding secret to application.
     * @param secret
     *            secret to be stored.
     * @throws UESAppSecretProviderRTException
     *             if any error occurred.
     */
    void storeAppSecret(String appId, String key, String secret) throws UESAppSecretProviderRTException;

    /**
     * Read previously stored value of an application secret.
     * 
     * @param appId
     *            application identification of process that needs the
     *            application secret.
     * @param key
     *            key used for binding secret to application.
     * @return previously stored value of an application secret.
     * @throws UESAppSecretProviderRTException
     *             if any error occurred.
     */
    String getAppSecret(String appId, String key) throws UESAppSecretProviderRTException;

    /**
     * Delete previously stored application secret.
     * 
     * @param appId
     *            application identification of process that needs the
     *            application secret.
     * @param key
     *            key used for binding secret to application.
     * @throws UESAppSecretProviderRTException
     *             if any error occurred.
     */
    void deleteAppSecret(String appId, String key) throws UESAppSecretProviderRTException;

}
