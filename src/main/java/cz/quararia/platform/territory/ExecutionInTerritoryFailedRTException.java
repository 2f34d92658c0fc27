/*
 * Runtime exception of the territory module with a single error code, M00, which maps back to this
 * class through getExceptionClass.
 */
package cz.quararia.platform.territory;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class ExecutionInTerritoryFailedRTException extends TerritoryRTException {

    public enum E05D00 implements ErrorCode {
        M00;
        
        @Override
        public Class<? extends UESRuntimeException> getExceptionClass() {
            return ExecutionInTerritoryFailedRTException.class;
        }
    }

    private static final long serialVersionUID = 8408352106810210101L;
    
    protected ExecutionInTerritoryFailedRTException() {
    }
    
    /**
     * The only public constructor, so callers always supply a cause argument along with the code
     * and message parameters.
     */
    public ExecutionInTerritoryFailedRTException(final E05D00 aCode, final String aDefaultMessage, final Exception aCause, final Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}
