package cz.quararia.platform.security.authn.webtoken;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Implementations are obtained through UESComponentFactory, as AccessTokenHelper does.
 */
@UESComponent
public interface AccessTokenProvider
{

    /**
     * Signs given token so its authenticity can be later verified.
     *
     * @param token
     */
    public void signToken(AccessToken token);


    /**
     * Verifies whether the digital signature of the token was created by the same server and is valid
     *
     * @param token
     * @return true if the token's signature is valid
     */
    public boolean isSignatureValid(AccessToken token);


    /**
     * Generates URL safe text representation of the provided token
     *
     * @param token
     * @return
     */
    public String generateUrlSafeToken(AccessToken token);


    /**
     * Parses provided text representation of AccessToken into token instance. Neither validation nor signature
     * verification is performed, just the serialization is reversed.
     * 
     * @param textRep
     * @return
     */
    public AccessToken parseToken(String textRep);

}
