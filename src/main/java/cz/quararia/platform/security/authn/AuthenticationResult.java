package cz.quararia.platform.security.authn;

/**
 * Outcome of one provider's check of an authentication token.
 */
public enum AuthenticationResult {
	/**
	 * The service collects the results of every provider it asks. OK from any one of them wins.
	 */
	OK, INVALID_CREDENTIALS, INVALID_PRINCIPAL, ACCOUNT_LOCKED, ACCOUNT_BLOCKED, ACCOUNT_NOT_ACTIVATED, UNEXPECTED_FAILURE
}
