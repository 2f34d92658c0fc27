/*
 * Subclass of UESLockManagerRTException for validation failures, with its own E05Q02 codes M00 to
 * M07, whose getExceptionClass reports this class. Both public constructors hand their code to the
 * parent's protected ErrorCode constructor, because the parent's public ones accept only E05Q01.
 */
package cz.quararia.platform.concurrent.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Validation exceptions, note that these exceptions usually mean that there is an error in programming.
 */
public class UESLockManagerValidationRTException extends UESLockManagerRTException {
  private static final long serialVersionUID = -4109828138190521647L;

  public enum E05Q02 implements ErrorCode {
    M00,
    M01,
    M02,
    M03,
    M04,
    M05,
    M06,
    M07;

    @Override
    public Class<UESLockManagerValidationRTException> getExceptionClass() {
      return UESLockManagerValidationRTException.class;
    }
  }

  protected UESLockManagerValidationRTException() {
    super();
  }

  /**
   * Passes a null cause.
   */
  public UESLockManagerValidationRTException(E05Q02 code, String message, Object... parameters) {
    super(code, message, null, parameters);
  }

  public UESLockManagerValidationRTException(E05Q02 code, String message, Exception cause,
      Object... parameters) {
    super(code, message, cause, parameters);
  }
}
