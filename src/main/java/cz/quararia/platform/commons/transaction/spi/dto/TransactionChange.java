/*
 * Holds one recorded transaction event: its type, the time it happened, the thread name, the
 * transaction id and a Throwable whose stack trace stands for the location. Every field is set
 * through plain setters, and toString renders the whole record, stack trace included, for logs or
 * monitoring output.
 */
package cz.quararia.platform.commons.transaction.spi.dto;

import java.io.PrintWriter;
import java.io.StringWriter;

public class TransactionChange {
	public enum Type {
		START, COMMIT, ROLLBACK, SET_ROLLBACK_ONLY, TIME_OUT
	}

	private Type type;
	private long time;
	private String threadName;
	private String txId;
	private Throwable location;

	public Type getType() {
		return type;
	}
	public void setType(Type type) {
		this.type = type;
	}
	public long getTime() {
		return time;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public String getThreadName() {
		return threadName;
	}
	public void setThreadName(String threadName) {
		this.threadName = threadName;
	}
	public String getTxId() {
		return txId;
	}
	public void setTxId(String txId) {
		this.txId = txId;
	}
	public Throwable getLocation() {
		return location;
	}
	public void setLocation(Throwable location) {
		this.location = location;
	}

	/**
	 * Builds one line of time, id, type and thread, then a line break and the location trace; a
	 * null location prints as "location: null".
	 */
	@Override
	public String toString() {
		 StringBuilder result = new StringBuilder();
	     result.append("time: " ).append(this.getTime());
	     result.append(", tx id:" ).append(this.getTxId());
	     result.append(", type:" ).append(this.getType());
	     result.append(", thread name: " ).append(this.getThreadName());
	     result.append("\n" + "location: " ).append(toString(this.getLocation()));
	     return result.toString();

	}

	/**
	 * Returns null for a null throwable so the caller's append prints "null"; otherwise captures
	 * the full printStackTrace output in a string.
	 */
	private Object toString(Throwable throwable) {
		if (throwable == null) {
			return null;
		}
		StringWriter sout = new StringWriter();
		PrintWriter out = new PrintWriter(sout);
		throwable.printStackTrace(out);
		return sout.toString();
	}

}
