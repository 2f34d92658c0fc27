package cz.quararia.platform.security.identity.dto;

/**
 * Attributes of an identity as an identity attributes provider gives them out (a contract without implementation yet).
 */
public class IdentityAttributes {
}
