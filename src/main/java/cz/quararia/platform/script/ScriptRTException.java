/*
 * Abstract base for the script module's exceptions, forwarding code, message, cause and parameters
 * to UESPlatformRTException.
 */
package cz.quararia.platform.script;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

public abstract class ScriptRTException extends UESPlatformRTException {

    private static final long serialVersionUID = 5952248173257288268L;

    /**
     * Protected so subclasses can read it; its value matches the name of
     * ScriptFactoryRTException's code enum.
     */
    protected static final String EXCEPTION_SEQ = "E05501";

    protected ScriptRTException() {
    }

    protected ScriptRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
