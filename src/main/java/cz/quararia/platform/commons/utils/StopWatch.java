package cz.quararia.platform.commons.utils;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;

/**
 * A simple class for purpose of measuring of elapsed time intervals.
 * <p>
 * To create a new stopwatch - {@link #start()}, to measure the currently elapsed time - {@link #stop()}.
 *
 */
public class StopWatch {

	private long totalDuration = 0;

	/**
	 * Returned by start() when info logging is off; its logging stop does nothing, so callers need
	 * no level check of their own.
	 */
	private static class SimpleStopWatch extends StopWatch {
		private SimpleStopWatch() {
			super();
		}

		@Override
		public void stop(final String executedBusinessLogicName) {
		}

		@Override
		public long stop() {
			return 0;
		}

		@Override
		public void stop(final UESLogger customLogger, final String businessLogicName) {
		}
	}

	/**
	 * A if info level is not set then {@code StopWatch#simpleStopwatch} is returned contained in end consumer code
	 * segments will never executed.
	 */
	private static final StopWatch SIMPLE_STOPWATCH = new SimpleStopWatch();

	private static UESLogger logger = UESLoggerFactory.getLogger(StopWatch.class);

	private long start;

	/**
	 * Flag whether the stopwatch should be created.
	 */
	private static final boolean CREATE_STOPWATCH = logger.isInfoLoggable();

	private StopWatch() {
	}

	/**
	 * Start the {@link StopWatch} and measure the time if the <code>Info</code> level of logging is set up. Otherwise, a no-op stopwatch
	 * is returned.
	 * 
	 * @return new configured {@link StopWatch} or no-op
	 */
	public static StopWatch start() {
		StopWatch result = SIMPLE_STOPWATCH;
		// When info logging is off, every caller shares the single no-op instance and no start
		// time is recorded.
		if (CREATE_STOPWATCH) {
			result = new StopWatch();
			result.setStartTime(now());
		}
		return result;
	}

	/**
	 * Start the {@link StopWatch} time measuring at this moment. So it is possible to measure more consequential intervals of one
	 * {@link StopWatch}.
	 */
	public void nextStart() {
		setStartTime(now());
	}

	/**
	 * Stop the {@link StopWatch} and returned elapsed time,
	 * 
	 * @return elapsed time in nanoseconds
	 */
	public long stop() {
		long end = now();
		long diff = end - start;
		totalDuration += diff;
		return diff;
	}

	/**
	 * Stop the {@link StopWatch} and wright the elapsed time to default logger <code>INFO</code> level together with given user message.
	 * 
	 * @param businessLogicName
	 *            user message
	 */
	public void stop(final String businessLogicName) {
		stop(logger, businessLogicName);
	}

	/**
	 * Stop the {@link StopWatch} and wright the elapsed time to user <code>customLogger</code> logger <code>INFO</code> level together
	 * with given user message.
	 * 
	 * @param customLogger
	 *            the logger to write to; the default logger is used when <code>null</code>
	 * @param businessLogicName
	 *            user message
	 */
	public void stop(final UESLogger customLogger, final String businessLogicName) {

		long end = now();
		long diff = end - start;
		totalDuration += diff;

		// A null customLogger falls back to the class logger.
		UESLogger targetLogger = customLogger != null ? customLogger : logger;
		if (targetLogger.isInfoLoggable()) {
			// Equal only for the first measured interval (or when all earlier ones were 0 ns), so
			// the total is printed only once it differs.
			if (totalDuration == diff) {
				targetLogger.info("Time spent in {0} is {1} ns.", businessLogicName, Long.toString(diff));
			} else {
				targetLogger.info("Time spent in {0} is {1} ns. Total measured time: {2} ns.", businessLogicName, Long.toString(diff),
						Long.toString(totalDuration));
			}
		}
	}

	/**
	 * To set the start time of {@link StopWatch}.
	 * 
	 * @param time
	 *            new start time
	 */
	public void setStartTime(final long time) {
		start = time;
	}

	/**
	 * To get the actual time in nanosecond.
	 * 
	 * @return end time in nanosecond
	 */
	public static long now() {
		return System.nanoTime();
	}

}
