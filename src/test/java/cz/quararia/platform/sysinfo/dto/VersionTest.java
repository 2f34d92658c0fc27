package cz.quararia.platform.sysinfo.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class VersionTest {

	@Test
	public void comparesNumberByNumberAndRejectsOtherText() {
		assertEquals(Version.parseVersion("1.2.0"), Version.parseVersion("1.2"));
		assertTrue(Version.parseVersion("1.10").compareTo(Version.parseVersion("1.9")) > 0);
		assertTrue(Version.parseVersion("1.2").compareTo(Version.parseVersion("1.2.1")) < 0);
		for (String text : new String[] { null, "1.x", "1..2" }) {
			try {
				Version.parseVersion(text);
				fail(text);
			} catch (VersionRTException e) {
				assertEquals(text == null ? VersionRTException.E05F02.M00 : VersionRTException.E05F02.M01, e.getErrorCode());
			}
		}
	}
}
