package cz.quararia.platform.security.identity.spi;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * SPI, rozhraní šifrování a dešifrování informací spjatých s účtem
 * (credentials, principal).
 *
 */
@UESComponent
public abstract class AccountSecretsHandler {

    /**
     * Vrací principal šifrovaný. Hodnota s prefixem {encoded} je již
     * zakódovaná a vrací se bez prefixu.
     * 
     * @param aSecurityRealm
     * @param aPrincipal
     */
    public String encodePrincipal(String aSecurityRealm, String aPrincipal) {
        // A principal already carrying the {encoded} prefix is not encoded again; the prefix is
        // cut off and surrounding whitespace trimmed, so "{encoded} abc " yields "abc". A null
        // principal goes on to the subclass.
        if (aPrincipal != null && aPrincipal.startsWith("{encoded}")) {
            // The prefix is only stripped and never checked against the realm's format, so
            // whatever follows it is passed through as is.
            return aPrincipal.substring("{encoded}".length(), aPrincipal.length()).trim();
        } else {
            return encodePrincipalInternal(aSecurityRealm, aPrincipal);
        }
    }

    /**
     * Vrací principal šifrovaný (nativním kódováním formátu)
     * 
     * @param aSecurityRealm
     * @param aPrincipal
     */
    protected abstract String encodePrincipalInternal(String aSecurityRealm, String aPrincipal);

    /**
     * A dešifrovaný
     * 
     * @param aSecurityRealm
     * @param aPrincipal
     */
    public abstract String decodePrincipal(String aSecurityRealm, String aPrincipal);

    /**
     * Šifruje credentials. Textová hodnota s prefixem {encoded} je již
     * zakódovaná a vrací se bez prefixu.
     * 
     * @param aSecurityRealm
     * @param aCredentials
     */
    public Object encodeCredentials(String aSecurityRealm, Object aCredentials) {
        // Only String credentials can carry the prefix; other types such as char arrays always go
        // to the subclass, and null fails the instanceof test and goes there too.
        if (aCredentials instanceof String && ((String) aCredentials).startsWith("{encoded}")) {
            String encoded = (String) aCredentials;
            // Same stripping as for principals: "{encoded}xyz" becomes "xyz", and a bare
            // "{encoded}" becomes an empty string.
            return encoded.substring("{encoded}".length(), encoded.length()).trim();
        } else {
            return encodeCredentialsInternal(aSecurityRealm, aCredentials);
        }
    }

    /**
     * Vrací credentials šifrované (nativním kódováním formátu)
     * 
     * @param aSecurityRealm
     * @param aCredentials
     */
    protected abstract Object encodeCredentialsInternal(String aSecurityRealm, Object aCredentials);

    /**
     * Dešifrovaný
     * 
     * @param aSecurityRealm
     * @param aCredentials
     */
    public abstract Object decodeCredentials(String aSecurityRealm, Object aCredentials);
}
