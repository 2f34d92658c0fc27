package cz.quararia.platform.commons.logging;

import static org.junit.Assert.assertTrue;

import cz.quararia.platform.commons.logging.internal.log4j.PatternLayout;

import java.io.StringWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class UESLoggerFactoryTest {

	@Test
	public void loggerWritesFormattedLineThroughPatternLayout() {
		UESLogger log = UESLoggerFactory.getLogger(UESLoggerFactoryTest.class);
		PatternLayout layout = new PatternLayout();
		layout.setConversionPattern("%l %c: %m%n");
		StringWriter out = new StringWriter();
		Logger.getLogger(UESLoggerFactoryTest.class).addAppender(new WriterAppender(layout, out));
		Logger.getLogger(UESLoggerFactoryTest.class).setLevel(Level.INFO);
		log.info("Order {0} of {1} items shipped.", "A-1", 3);

		assertTrue(out.toString(), out.toString().contains(
				"INFO " + UESLoggerFactoryTest.class.getName() + ": Order A-1 of 3 items shipped."));
	}
}
