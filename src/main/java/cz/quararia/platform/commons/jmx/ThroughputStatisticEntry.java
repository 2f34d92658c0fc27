/*
 * Adds a count of increment calls to the entry, so that getRatio gives the average amount added
 * per call.
 */
package cz.quararia.platform.commons.jmx;

import java.util.concurrent.atomic.AtomicLong;

public class ThroughputStatisticEntry<K> extends LimitedSetStatisticEntry<K> {

	private AtomicLong increments = new AtomicLong();

	public ThroughputStatisticEntry(K key) {
		super(key);
		increments.set(0l);
	}

	public long getIncrements() {
		return increments.get();
	}

	/**
	 * The division is in float, so zero increments gives NaN or Infinity instead of throwing.
	 */
	public float getRatio() {
		return (float) getCounter() / getIncrements();
	}

	public long incCounter(long amount) {
		long val = super.incCounter(amount);

		if (val != Long.MAX_VALUE)
			increments.incrementAndGet();

		return val;
	}

	public void setCounter(long newValue) {
		super.setCounter(newValue);
		// Setting the counter counts as one increment, so the ratio then equals the value that was
		// set.
		increments.set(1);
	}

}
