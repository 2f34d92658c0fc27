package cz.quararia.platform.security.identity.entity;

/**
 * Stored form of an account, handed to and from the account DAO (a contract without implementation yet).
 */
public class AccountEntity {
}
