package cz.quararia.platform.security.identity.dto;

/**
 * Parameters of an account to create through the account manager (a contract without implementation yet).
 */
public class AccountCreate {
}
