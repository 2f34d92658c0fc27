package cz.quararia.platform.security.authn.oauth.dto;

/**
 * Attributes of an account linked to an OAuth identity (a contract without implementation yet).
 */
public class OAuthAccountAttributes {
}
