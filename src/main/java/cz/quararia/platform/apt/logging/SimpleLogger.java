/*
 * Console logger tagged with its owner's simple class name. Each instance holds its own level,
 * starting at INFO, and prints a message only when that message's level passes the filter. Message
 * text comes from StringFormatter, plus a stack trace when an exception is given.
 */
package cz.quararia.platform.apt.logging;

import cz.quararia.platform.essentials.lang.StringFormatter;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class SimpleLogger {
	
	private final Class<?> owner;
	private LogLevel currentLevel = LogLevel.INFO;
	
	private SimpleLogger (Class<?> owner) {
		this.owner = owner;
	}
	
	public void error (String msg, Exception ex, Object ... params) {
		log(LogLevel.ERROR, msg, ex, params);
	}
	
	public void warning (String msg, Exception ex, Object ... params) {
		log(LogLevel.WARNING, msg, ex, params);
	}
	
	public void info (String msg, Object ... params) {
		log(LogLevel.INFO, msg, null, params);
	}
	
	public void debug (String msg, Object ... params) {
		log(LogLevel.DEBUG, msg, null, params);
	}
	
	public void setLevel (LogLevel level) {
		this.currentLevel = level;
	}
	
	public LogLevel getLevel() {
		return this.currentLevel;
	}
	
	private void log (LogLevel level, String msg, Exception e, Object[] params) {
		// Ordinals follow declaration order: ERROR 0, WARNING 1, INFO 2, DEBUG 3. With the level
		// set to WARNING, ERROR and WARNING print while INFO and DEBUG are dropped.
		if (level.ordinal() <= currentLevel.ordinal()) {
			System.out.printf("[%s]:%s:%s%n", level, owner.getSimpleName(), formatMessage(msg, e, params));
		}
	}
	
	private String formatMessage (String msg, Exception ex, Object ... params) {
		String message = StringFormatter.format(msg, params);
		if (ex != null) {
			StringWriter out = new StringWriter();
			out.write(" StackTrace: ");
			ex.printStackTrace( new PrintWriter(out) );
			String exMsg = out.toString();
			message = message + exMsg;
		}
		return message;
	}
	
	/**
	 * Returns a new instance on every call, so setLevel affects only the logger it is called on.
	 */
	public static SimpleLogger getLogger (Class<?> ownerCls) {
		return new SimpleLogger(ownerCls);
	}
	
}
