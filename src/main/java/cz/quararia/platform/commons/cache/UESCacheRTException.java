/*
 * Abstract base that sits between the commons exception and concrete cache exceptions such as the
 * initialization one; it only forwards constructor arguments upward.
 */
package cz.quararia.platform.commons.cache;

import cz.quararia.platform.commons.CommonsRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;

public abstract class UESCacheRTException extends CommonsRTException {

    private static final long serialVersionUID = 6013644485806857158L;

    protected UESCacheRTException() { }

    protected UESCacheRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause,
            Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
    
}
