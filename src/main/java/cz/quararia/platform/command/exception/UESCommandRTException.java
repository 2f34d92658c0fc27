/*
 * General command exception whose E05R01 codes each carry an HTTP status mapping, which
 * ExceptionMessageProvider.getStatusCode reads by reflection to pick the response status. It also
 * holds a raw exception string that is set after construction. The public constructors accept only
 * E05R01 codes. The protected one takes any ErrorCode, so subclasses can supply their own enums.
 */
package cz.quararia.platform.command.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

public class UESCommandRTException extends UESCommandModuleRTException {
    
	private static final long serialVersionUID = 683648181731682386L;

	/**
	 * M00 and M04 map to internal server error, M01 and M03 to bad request, and M02 to service
	 * unavailable.
	 */
	public static enum E05R01 implements ErrorCode {
        @HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR) M00,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST) M01,
        @HttpStatusCodeMapping(HttpErrorStatus.SERVICE_UNAVAILABLE) M02,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST) M03,
        @HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR) M04;
        
        @Override
        public Class<UESCommandRTException> getExceptionClass() {
            return UESCommandRTException.class;
        }
    }
    
    /**
     * No constructor sets this field; it stays null until setRawException is called.
     */
    private String rawException;
    
    protected UESCommandRTException() {
    }

    public UESCommandRTException(E05R01 code, String defaultMessage, Object... parameters) {
        super(code, defaultMessage, null, parameters);
    }
    
    public UESCommandRTException(E05R01 code, String defaultMessage, Exception cause, Object... parameters) {
        super(code, defaultMessage, cause, parameters);
    }
    
    protected UESCommandRTException(ErrorCode code, String defaultMessage, Exception cause, Object... parameters) {
        super(code, defaultMessage, cause, parameters);
    }
    
    public void setRawException(String rawException) {
        this.rawException = rawException;
    }    
    
    public String getRawException() {
        return rawException;
    }
}
