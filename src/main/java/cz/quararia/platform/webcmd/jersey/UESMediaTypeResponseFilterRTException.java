/*
 * Runtime web-command exception whose error codes come from the nested enum, each resolving back
 * to this class. Codes M01 to M03 map to NOT_ACCEPTABLE and M04 to M07 map to
 * INTERNAL_SERVER_ERROR.
 */
package cz.quararia.platform.webcmd.jersey;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.WebCommandRTException;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

public class UESMediaTypeResponseFilterRTException extends WebCommandRTException {

  private static final long serialVersionUID = 3597816719837389358L;

  public static enum E05I07 implements ErrorCode {
    /**
     * M00 has no HttpStatusCodeMapping, unlike every other code in this enum.
     */
    M00,
    // @formatter:off
    @HttpStatusCodeMapping(HttpErrorStatus.NOT_ACCEPTABLE) M01,
    @HttpStatusCodeMapping(HttpErrorStatus.NOT_ACCEPTABLE) M02,
    @HttpStatusCodeMapping(HttpErrorStatus.NOT_ACCEPTABLE) M03,
    @HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR) M04,
    @HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR) M05,
    @HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR) M06,
    @HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR) M07;
    // @formatter:on

    @Override
    public Class<UESMediaTypeResponseFilterRTException> getExceptionClass() {
      return UESMediaTypeResponseFilterRTException.class;
    }
  }

  public UESMediaTypeResponseFilterRTException() {
    super();
  }

  /**
   * Accepts only E05I07 codes and passes code, message, cause and parameters straight to the
   * parent.
   */
  public UESMediaTypeResponseFilterRTException(final E05I07 code, final String defaultMessage, final Exception cause,
      final Object... parameters) {
    super(code, defaultMessage, cause, parameters);
  }
}
