/*
 * Runtime web-command exception whose error codes come from the nested enum. The enum's
 * getExceptionClass maps each of its codes back to this class. Codes M01 to M05 carry an HTTP
 * status mapping.
 */
package cz.quararia.platform.webcmd.jersey;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.WebCommandRTException;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

public class UESGZIPContentEncodingFilterException extends WebCommandRTException {

  private static final long serialVersionUID = 8120876269390703756L;

  public static enum E05I03 implements ErrorCode {
    /**
     * M00 has no HttpStatusCodeMapping, so it carries no HTTP status of its own.
     */
    M00,
    // @formatter:off
    @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST) M01,
    @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST) M02,
    /**
     * M03 is the only code here mapped to INTERNAL_SERVER_ERROR. The other mapped codes use
     * BAD_REQUEST.
     */
    @HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR) M03,
    @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST) M04,
    @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST) M05;
    // @formatter:on

    @Override
    public Class<UESGZIPContentEncodingFilterException> getExceptionClass() {
      return UESGZIPContentEncodingFilterException.class;
    }
  }

  public UESGZIPContentEncodingFilterException() {
    super();
  }

  /**
   * The parameter is typed E05I03, so codes from other enums cannot be passed here. The arguments
   * are handed unchanged to the parent constructor.
   */
  public UESGZIPContentEncodingFilterException(final E05I03 code, final String defaultMessage, final Exception cause,
      final Object... parameters) {
    super(code, defaultMessage, cause, parameters);
  }
}
