package cz.quararia.platform.security.authn.oauth.dto;

/**
 * Parameters of an account to link to an OAuth identity (a contract without implementation yet).
 */
public class OAuthAccountCreate {
}
