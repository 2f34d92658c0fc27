/*
 * Checks charset and content-coding negotiation against Accept-Charset and Accept-Encoding values
 * with quality weights, wildcards and refusals (q=0).
 */
package cz.quararia.platform.webcmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class UESHttpHeadersTest {

	@Test
	public void negotiatesCharset() {
		assertEquals("iso-8859-2", UESHttpHeaders.getRelevantCharset("iso-8859-2;q=0.8, *;q=0.1", "UTF-8"));
		// An unknown name is skipped and "*" accepts the default UTF-8.
		assertEquals("UTF-8", UESHttpHeaders.getRelevantCharset("no-such-charset, *", "UTF-8"));
		// An explicit q=0 refuses utf-8 even though "*" has 0.5, so nothing is chosen.
		assertNull(UESHttpHeaders.getRelevantCharset("utf-8;q=0, *;q=0.5", "UTF-8"));
		// charsets of equal quality are all kept
		assertTrue(UESHttpHeaders.isAcceptCharsetSuported("utf-8, iso-8859-2", "ISO-8859-2"));
		assertFalse(UESHttpHeaders.isAcceptCharsetSuported("utf-8, iso-8859-2;q=0", "iso-8859-2"));
	}

	@Test
	public void negotiatesEncoding() {
		assertTrue(UESHttpHeaders.isAcceptEncodingSupported("deflate, gzip;q=0.5"));
		assertTrue(UESHttpHeaders.isAcceptEncodingSupported("identity;q=0.5, *"));
		assertFalse(UESHttpHeaders.isAcceptEncodingSupported("gzip;q=0, identity"));
		// a coding refused by name stays refused when "*" accepts the rest
		assertFalse(UESHttpHeaders.isAcceptEncodingSupported("gzip;q=0, *;q=0.5"));
		try {
			// Refusing identity here makes the check throw error M01 rather than return false.
			UESHttpHeaders.isAcceptEncodingSupported("deflate, identity;q=0");
			fail();
		} catch (UESHttpHeadersRTException e) {
			assertEquals(UESHttpHeadersRTException.E05I04.M01, e.getErrorCode());
		}
	}
}
