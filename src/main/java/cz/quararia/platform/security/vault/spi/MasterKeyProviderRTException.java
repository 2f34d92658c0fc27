/*
 * Exception type that MasterKeyProvider.getKey declares for master key failures, built on
 * VaultRTException from a code of the nested enum, a default message and parameters.
 */
package cz.quararia.platform.security.vault.spi;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.vault.VaultRTException;

public final class MasterKeyProviderRTException extends VaultRTException {

    private static final long serialVersionUID = -1843929809504061082L;

    /**
     * Every constant shares getExceptionClass, so any code from this set maps back to this
     * exception class.
     */
    public enum E05432 implements ErrorCode {
        M00,
        M01,
        M02,
        M03;
        
        public Class<MasterKeyProviderRTException> getExceptionClass() {
            return MasterKeyProviderRTException.class;
        }
    }
    
    
    protected MasterKeyProviderRTException() {
        super();
    }

    /**
     * Passes null as the cause to the parent, so only the next constructor records an underlying
     * exception.
     */
    public MasterKeyProviderRTException(E05432 aCode, String aDefaultMessage, Object... aParameters) {
        super(aCode, aDefaultMessage, null, aParameters);
    }

    public MasterKeyProviderRTException(E05432 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}
