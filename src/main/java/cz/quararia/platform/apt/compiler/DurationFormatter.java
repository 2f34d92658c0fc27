/*
 * Splits a nanosecond count into hours, minutes, seconds, milliseconds, microseconds and
 * nanoseconds, and renders them as one labelled, zero-padded string.
 */
package cz.quararia.platform.apt.compiler;

public class DurationFormatter {

	private static long NANOS_PER_MICRO = 1000;
	private static long NANOS_PER_MILLI = 1000 * NANOS_PER_MICRO;
	private static long NANOS_PER_SECOND = 1000 * NANOS_PER_MILLI;
	private static long NANOS_PER_MINUTE = 60 * NANOS_PER_SECOND;
	private static long NANOS_PER_HOUR = 60 * NANOS_PER_MINUTE;
	public static String formatNanos(long duration) {
		// Hours are not capped at a day. For example, 3,723,004,005,006 ns gives 1[h] 02[m] 03[s]
		// 004[ms] 005[us] 006[ns]. A negative duration gives negative fields, because Java's
		// division and remainder keep the sign.
		long hours = duration / NANOS_PER_HOUR;
		long minutes = (duration % NANOS_PER_HOUR) / NANOS_PER_MINUTE;
		long seconds = (duration % NANOS_PER_MINUTE) / NANOS_PER_SECOND;
		long millis = (duration % NANOS_PER_SECOND) / NANOS_PER_MILLI;
		long micros = (duration % NANOS_PER_MILLI) / NANOS_PER_MICRO;
		long nanos = duration % NANOS_PER_MICRO;
		return String.format("Duration: %d[h] %02d[m] %02d[s] %03d[ms] %03d[us] %03d[ns]",hours, minutes, seconds,millis,micros,nanos);
	}
	
}
