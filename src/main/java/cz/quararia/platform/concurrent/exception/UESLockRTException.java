/*
 * Runtime error type thrown by UESLock, with E05Q03 codes M00 to M03, whose getExceptionClass
 * reports this class. UESLock.create uses M01 when no process is active, M02 when the wait runs
 * out and M03 when the created lock can no longer be found.
 */
package cz.quararia.platform.concurrent.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Exceptions used by {@link cz.quararia.platform.concurrent.UESLock} methods.
 */
public class UESLockRTException extends UESConcurrentRTException {
  private static final long serialVersionUID = -317987790051113380L;

  public enum E05Q03 implements ErrorCode {
    M00,
    M01,
    M02,
    M03;

    @Override
    public Class<UESLockRTException> getExceptionClass() {
      return UESLockRTException.class;
    }
  }

  protected UESLockRTException() {
    super();
  }

  /**
   * Passes a null cause.
   */
  public UESLockRTException(E05Q03 code, String message, Object... parameters) {
    super(code, message, null, parameters);
  }

  public UESLockRTException(E05Q03 code, String message, Exception cause,
      Object... parameters) {
    super(code, message, cause, parameters);
  }

  protected UESLockRTException(ErrorCode code, String message, Exception cause,
      Object... parameters) {
    super(code, message, cause, parameters);
  }

}
