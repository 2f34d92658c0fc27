/*
 * Reports annotation-processing messages on two channels: the Messager taken from the context's
 * processing environment, as compiler diagnostics, and standard output. Each public method builds
 * the text first, appending the throwable's stack trace when one is given. It then prints to
 * standard output only when the message passes the level filter, while the Messager always
 * receives it. `fail` writes ERROR to standard output but sends only a mandatory warning to the
 * compiler, unlike `error`.
 */
package cz.quararia.platform.apt.logging;

import cz.quararia.platform.apt.ProcessingContext;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.annotation.processing.Messager;
import javax.lang.model.element.Element;
import javax.tools.Diagnostic;

public final class APTLogger {
	
	private Messager msgr;
	private LogLevel level;
	
	public APTLogger(ProcessingContext ctx) {
		this.level = LogLevel.INFO;
		this.msgr = ctx.getProcessingEnvironment().getMessager();
	}
	
	public void error(String msg, Element elm, Throwable ex, Object ... params) {
		String message = formatMessage(msg, ex, params);
		log(LogLevel.ERROR, message, elm);
		// The Messager call is not filtered by the level. A Diagnostic.Kind.ERROR here marks the
		// compilation as failed.
		msgr.printMessage(Diagnostic.Kind.ERROR, message, elm);
	}
	
	public void fail(String msg, Element elm, Throwable ex, Object ... params) {
		String message = formatMessage(msg, ex, params);
		log(LogLevel.ERROR, message, elm);
		msgr.printMessage(Diagnostic.Kind.MANDATORY_WARNING, message, elm);
	}
	
	public void warning(String msg, Element elm, Throwable ex, Object ... params) {
		String message = formatMessage(msg, ex, params);
		log(LogLevel.WARNING, message, elm);
		msgr.printMessage(Diagnostic.Kind.WARNING, message, elm);
	}
	
	public void info(String msg, Element elm, Object ... params) {
		final String message = formatMessage(msg, null, params);
		log(LogLevel.INFO, message, elm);
		msgr.printMessage(Diagnostic.Kind.NOTE, message, elm);
	}
	
	public void debug(String msg, Element elm, Object ... params) {
		String message = formatMessage(msg, null, params);
		log(LogLevel.DEBUG, message, elm);
		msgr.printMessage(Diagnostic.Kind.OTHER, message, elm);
	}
	
	private void log(LogLevel level, String msg, Element elm) {
		// Messages are printed if they are no more verbose than the set level; the default INFO
		// hides DEBUG.
		if (level.ordinal() <= this.level.ordinal()) {
			System.out.printf("[%s]:%s %s%n", level, elm, msg);
		}
	}
	
	/**
	 * Placeholders are printf-style (%s, %d), unlike SimpleLogger. Braces are replaced after
	 * formatting, so braces inside parameter values also become brackets.
	 */
	private String formatMessage(String msg, Throwable ex, Object ... params) {
		//'{' and '}' chars are substituted by '[' and ']' chars
		String message = 
			String.format(msg, params).
				replace("{", "[").
				replace("}", "]");
		if (ex != null) {
			StringWriter out = new StringWriter();
			out.write(" StackTrace: ");
			ex.printStackTrace( new PrintWriter(out) );
			String exMsg = out.toString();
			message = message + exMsg;
		}
		return message;
	}
	
	public void setLogLevel(LogLevel level) {
		this.level = level;
	}
	
}
