/*
 * Abstract root of this module's runtime exceptions. Subclasses pass an ErrorCode, a message, an
 * optional cause and message parameters straight through to UESPlatformRTException.
 */
package cz.quararia.platform.concurrent.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Base class for all exceptions in this module.
 */
public abstract class UESConcurrentRTException extends UESPlatformRTException {
  private static final long serialVersionUID = 2427066850677446205L;

  /**
   * Protected, so subclasses can read it; its value matches the name of UESLockRTException's code
   * enum.
   */
  protected static final String EXCEPTION_SEQ = "E05Q03";

  protected UESConcurrentRTException() {
    super();
  }

  protected UESConcurrentRTException(ErrorCode code, String message, Exception cause,
      Object... parameters) {
    super(code, message, cause, parameters);
  }

}
