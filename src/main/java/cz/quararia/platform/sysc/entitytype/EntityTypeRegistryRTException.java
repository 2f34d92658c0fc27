package cz.quararia.platform.sysc.entitytype;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.sysc.SyscRTException;

/**
 * Root chybová třída pro vyjímky delegující k součásti sysce zvané registr typů identit.
 *
 *
 */
public abstract class EntityTypeRegistryRTException extends SyscRTException {

    /**
     * Fixed serial version for serialization compatibility.
     */
    private static final long serialVersionUID = 7692755663201400356L;
    
    /** Prefix výjimky */
    protected static final String EXCEPTION_SEQ = "E05A31";	//NOSONAR


    protected EntityTypeRegistryRTException() {
    }

    /**
     * Protected constructor; concrete entity type exceptions call it and pass every argument to
     * SyscRTException.
     */
    protected EntityTypeRegistryRTException(ErrorCode aErrCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aErrCode, aDefaultMessage, aCause, aParameters);
    }
    
}
