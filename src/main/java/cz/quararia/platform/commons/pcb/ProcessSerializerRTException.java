/*
 * Exception for process serialization failures, tied to the E05208 error codes M00 to M03.
 */
package cz.quararia.platform.commons.pcb;

import cz.quararia.platform.commons.CommonsRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;

public final class ProcessSerializerRTException extends CommonsRTException {
	
private static final long serialVersionUID = -4680449098276565099L;   
  
  /**
   * Each code reports this class through getExceptionClass, linking the code to the exception
   * thrown for it.
   */
  public static enum E05208 implements ErrorCode {
		M00, M01, M02, M03;

    @Override
    public Class<ProcessSerializerRTException> getExceptionClass() {
      return ProcessSerializerRTException.class;
    }
  }  
  
  protected ProcessSerializerRTException() {
  }

  /**
   * Passes a null cause, so the superclass gets the same arguments as the four-argument form
   * without one.
   */
  public ProcessSerializerRTException(final E05208 aCode,
      final String aDefaultMessage, final Object... aParameters) {
    super(aCode, aDefaultMessage, null, aParameters);
  }

  public ProcessSerializerRTException(final E05208 aCode,
      final String aDefaultMessage, final Exception aCause,
      final Object... aParameters) {
    super(aCode, aDefaultMessage, aCause, aParameters);
  }
}
