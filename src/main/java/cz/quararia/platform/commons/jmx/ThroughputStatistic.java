/*
 * A LimitedSetStatistic whose entries also count how many increments they have received.
 */
package cz.quararia.platform.commons.jmx;

public class ThroughputStatistic<K> extends LimitedSetStatistic<K> {
	
	public ThroughputStatistic(int limit, int bufferSize) {
		super(limit, bufferSize);
	}

	@Override
	protected LimitedSetStatisticEntry<K> createStatisticEntry(K key) {
		return new ThroughputStatisticEntry<K>(key);
	}

}
