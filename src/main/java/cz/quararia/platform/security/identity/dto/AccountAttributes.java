package cz.quararia.platform.security.identity.dto;

/**
 * Attributes of an account as the account manager gives them out (a contract without implementation yet).
 */
public class AccountAttributes {
}
