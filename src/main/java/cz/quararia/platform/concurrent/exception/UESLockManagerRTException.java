/*
 * Runtime error type for UESLockManager operations, with its own E05Q01 codes M00 to M11, each of
 * which reports this class through getExceptionClass. The public constructors accept only E05Q01
 * codes. The protected one takes any ErrorCode, so UESLockManagerValidationRTException can pass
 * its own codes through.
 */
package cz.quararia.platform.concurrent.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * General error during execution.
 */
public class UESLockManagerRTException extends UESConcurrentRTException {
  private static final long serialVersionUID = 607674142226220793L;

  public enum E05Q01 implements ErrorCode {
    M00,
    M01,
    M02,
    M03,
    M04,
    M05,
    M06,
    M07,
    M08,
    M09,
    M10,
    M11;

    @Override
    public Class<UESLockManagerRTException> getExceptionClass() {
      return UESLockManagerRTException.class;
    }
  }

  protected UESLockManagerRTException() {
    super();
  }

  /**
   * Passes a null cause.
   */
  public UESLockManagerRTException(E05Q01 code, String message, Object... parameters) {
    super(code, message, null, parameters);
  }

  public UESLockManagerRTException(E05Q01 code, String message, Exception cause,
      Object... parameters) {
    super(code, message, cause, parameters);
  }

  protected UESLockManagerRTException(ErrorCode code, String message, Exception cause,
      Object... parameters) {
    super(code, message, cause, parameters);
  }

}
