/*
 * Exception type that pairs one of its own E05431 codes with a default message, optional cause and
 * parameters, all passed up to VaultRTException.
 */
package cz.quararia.platform.security.vault.spi;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.vault.VaultRTException;

public final class UESVaultDataStoreRTException extends VaultRTException {

    private static final long serialVersionUID = 6380317363920603637L;

    /**
     * Each of the three codes returns this class from getExceptionClass, tying the code set to
     * this exception type.
     */
    public enum E05431 implements ErrorCode {
        M00,
        M01,
        M02;
        
        public Class<UESVaultDataStoreRTException> getExceptionClass() {
            return UESVaultDataStoreRTException.class;
        }
    }
    
    
    protected UESVaultDataStoreRTException() {
        super();
    }

    /**
     * Passes null as the cause; use the next constructor when wrapping an underlying exception.
     */
    public UESVaultDataStoreRTException(E05431 aCode, String aDefaultMessage, Object... aParameters) {
        super(aCode, aDefaultMessage, null, aParameters);
    }

    public UESVaultDataStoreRTException(E05431 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}
