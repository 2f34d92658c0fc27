/*
 * Holds one key's count in an atomic counter, together with the time of its last change.
 * LimitedSetStatistic sorts these entries by count and by that time to choose which to drop when
 * its map grows too large.
 */
package cz.quararia.platform.commons.jmx;

import java.util.concurrent.atomic.AtomicLong;

public class LimitedSetStatisticEntry<K> {
    private K key;

    private AtomicLong counter = new AtomicLong(0);

    private long lastTime;


    public LimitedSetStatisticEntry(K aKey) {
        key = aKey;
        counter.set(0l);
        lastTime = System.currentTimeMillis();
    }


    public K getKey() {
        return key;
    }


    public long getCounter() {
        return counter.get();
    }


    public long incCounter(long aAmount) {
        long val = counter.addAndGet(aAmount);
        // A sum that overflows wraps negative, and any negative result is pinned at
        // Long.MAX_VALUE; e.g. MAX-1 plus 5 gives MAX.
        if (val < 0) {
            val = Long.MAX_VALUE;
            counter.set(val);
        }
        refreshEntry();
        return val;
    }
    
    public void setCounter(long newValue){
    	counter.set(newValue);
    	refreshEntry();
    }

    public void refreshEntry() {
        lastTime = System.currentTimeMillis();
    }


    public long getLastAccessTime() {
        return lastTime;
    }
}
