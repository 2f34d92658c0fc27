/*
 * Checks how ExceptionMessageProvider's static methods map exceptions to an HTTP status, a message
 * and an error code. The cases use platform exceptions with and without a status mapping, a uu.os
 * exception and a plain JDK exception.
 */
package cz.quararia.platform.command.internal;

import static org.junit.Assert.assertEquals;

import cz.quararia.platform.chart.UESChartRTException;
import cz.quararia.platform.qos.QoSLimitExceededRTException;
import cz.quararia.platform.webcmd.UESHttpHeadersRTException;

import org.junit.Test;

public class ExceptionMessageProviderTest {

	@Test
	public void mapsAnnotatedExceptionToItsHttpStatus() {
		// annotation on the code's constant
		assertEquals(429, ExceptionMessageProvider.getStatusCode(
				new QoSLimitExceededRTException(QoSLimitExceededRTException.E05C01.M01, "limit {0}", 5)));
		// a constant's own mapping wins over the class's; an unmapped constant falls back to the class
		assertEquals(500, ExceptionMessageProvider.getStatusCode(new UESChartRTException(UESChartRTException.E05M0.M00, "x")));
		// Two constants of the same class give different statuses, 400 here against 500 above.
		assertEquals(400, ExceptionMessageProvider.getStatusCode(new UESChartRTException(UESChartRTException.E05M0.M01, "x")));
		// nothing mapped, or not a platform exception
		assertEquals(500, ExceptionMessageProvider.getStatusCode(
				new UESHttpHeadersRTException(UESHttpHeadersRTException.E05I04.M00, "x", null)));
		// A JDK exception, which has no platform code, still gets 500.
		assertEquals(500, ExceptionMessageProvider.getStatusCode(new IllegalStateException()));
	}

	@Test
	public void stripsCodePrefixFromMessages() {
		UESHttpHeadersRTException ues = new UESHttpHeadersRTException(UESHttpHeadersRTException.E05I04.M01, "bad {0}", null, "gzip");
		// The message comes back formatted with its parameter, with no "E-" prefix and no code in
		// front.
		assertEquals("bad gzip", ExceptionMessageProvider.getMessage(ues));
		// The code is the simple name of the enum class and the constant's name, joined by a dot.
		assertEquals("E05I04.M01", ExceptionMessageProvider.getErrorCode(ues));

		uu.os.lang.RuntimeException uu = new uu.os.lang.RuntimeException("UU-OS/E001", "no {0}", "access");
		assertEquals("no access", ExceptionMessageProvider.getMessage(uu));
		// For a uu.os exception, the code is the plain string it was created with, taken from its
		// first message.
		assertEquals("UU-OS/E001", ExceptionMessageProvider.getErrorCode(uu));
		// An exception without any code gives "NA".
		assertEquals("NA", ExceptionMessageProvider.getErrorCode(new IllegalStateException("x")));
	}
}
