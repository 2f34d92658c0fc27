/*
 * Abstract root of the vault exceptions, extended by UESVaultServiceRTException with its E05430
 * codes; it passes an ErrorCode, default message, optional cause and message parameters straight
 * to SecurityRTException.
 */
package cz.quararia.platform.security.vault;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.SecurityRTException;

/**
 * Kořenová třída výjimek vztažených k úložišti zabezpečených údajů (vault).
 * 
 *
 */
public abstract class VaultRTException extends SecurityRTException {

	private static final long serialVersionUID = -1003481842374367528L;

	/** Prefix vyjímky. */
	private static final String EXCEPTION_SEQ = "E05432";	//NOSONAR

	protected VaultRTException() {
	}

	/**
	 * Subclass constructors without a cause pass null here.
	 */
	public VaultRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
