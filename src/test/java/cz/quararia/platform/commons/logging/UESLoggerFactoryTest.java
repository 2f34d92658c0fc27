/*
 * Verifies that a logger from UESLoggerFactory writes through log4j and fills positional {0} and
 * {1} placeholders from its arguments. Also verifies that a call on the system info client is
 * logged once as executed and once as finished. The capture helper hooks a temporary appender onto
 * one class's log4j logger just for the run of a job. It then restores that logger, so later tests
 * see the old level and no extra appender.
 */
package cz.quararia.platform.commons.logging;

import static org.junit.Assert.assertTrue;

import cz.quararia.platform.commons.logging.internal.log4j.PatternLayout;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.sysinfo.UESSystemInfoService;
import cz.quararia.platform.sysinfo.wsc.WSCUESSystemInfoService;

import java.io.StringWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

import stubs.server.TestServer;

public class UESLoggerFactoryTest {

	/** Returns what the log4j logger of the class writes at INFO through the project's layout while the job runs. */
	private static String capture(Class<?> aClass, Runnable aJob) {
		PatternLayout layout = new PatternLayout();
		layout.setConversionPattern("%l %c: %m%n");
		StringWriter out = new StringWriter();
		WriterAppender appender = new WriterAppender(layout, out);
		Logger logger = Logger.getLogger(aClass);
		// The old level is saved so finally can put it back; null means the logger inherits its
		// level, and setLevel(null) restores exactly that.
		Level level = logger.getLevel();
		logger.addAppender(appender);
		logger.setLevel(Level.INFO);
		try {
			aJob.run();
		} finally {
			logger.removeAppender(appender);
			logger.setLevel(level);
		}
		return out.toString();
	}

	@Test
	public void loggerWritesFormattedLineThroughPatternLayout() {
		UESLogger log = UESLoggerFactory.getLogger(UESLoggerFactoryTest.class);
		String out = capture(UESLoggerFactoryTest.class, () -> log.info("Order {0} of {1} items shipped.", "A-1", 3));

		// The expected text pins both the substitution of the two arguments and the "INFO <logger
		// name>: " text written before the message.
		assertTrue(out, out.contains(
				"INFO " + UESLoggerFactoryTest.class.getName() + ": Order A-1 of 3 items shipped."));
	}

	@Test(timeout = 60000)
	public void adviceLogsEntryAndExitOfClientCalls() throws Exception {
		// The client call goes to a stub server, so it must be running and a user logged in first;
		// the 60 s timeout bounds a hung start or call.
		TestServer.start();
		TestServer.login();
		String out = capture(WSCUESSystemInfoService.class,
				() -> UESComponentFactory.getComponent(UESSystemInfoService.class, "ues-platform-sysinfo-UESSystemInfoWSCAdapter").getSystemInfo(null));

		// The logged call shows its arguments in brackets, here the single null argument.
		String call = WSCUESSystemInfoService.class.getName() + ".getSystemInfo([null])";
		assertTrue(out, out.contains("INFO " + WSCUESSystemInfoService.class.getName() + ": Executed: " + call));
		// The exit line is matched only up to "Duration: " because the elapsed time differs from
		// run to run.
		assertTrue(out, out.contains(": Finished: " + call + ", Duration: "));
	}
}
