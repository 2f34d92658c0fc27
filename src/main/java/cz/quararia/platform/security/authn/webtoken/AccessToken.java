package cz.quararia.platform.security.authn.webtoken;

/**
 * Personal security access token (PSAT) that travels in a URL; an {@link AccessTokenProvider}
 * signs, verifies and serializes it.
 */
public class AccessToken
{
}
