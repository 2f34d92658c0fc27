package cz.quararia.platform.commons.jmx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * statisticaly data, zapocita pocet vyskytu daneho klice, vypocita TOP eleemnty podle jednotlivych klicu
 * kolekce je limitovana, omezuje se velikost mapy maximalinim limitem (limit), pri unikatnich klicich dochazi k ridikim zaplnovani
 * v te pri prekroceni limitu se min pouzivane polovina odmaze (zustava limit/2)
 * ze zbylych odejde (a) klic s nizsi/stejnou castosti vyskytu
 * ale z prvni poloviny, 
 * navic se garantuje ukotveni, ze m nejnovejsich klicu (max tolika jak je polovina (limit/2)
 *  
 * buffer -  co muze byt duplikovano (ponechano ve vzorku nez se provede reload), 
 * funguje v te, ze se klice maximalne bufrovany pocet navyseni nad limit ponechaji v mape pro zvyseni
 * poctu vyskytu, taktovy klic (vicenasobny do unique nelze vzyt driv nez se pocet opakovani navysi)
 * bude pridan az pri dalsim updatu (tedy mapa muze s bufrem vybalanchovat nad limit)
 *
 * @param <K> typ klice
 */
public class LimitedSetStatistic<K> {

    /**
     * Holds one entry per key. The map grows past limit only by up to bufferSize new keys before
     * it is shrunk.
     */
    private Map<K, LimitedSetStatisticEntry<K>> map = new ConcurrentHashMap<K, LimitedSetStatisticEntry<K>>();

    private int limit;
    private int bufferSize;


    /**
     * A new key triggers a shrink once the map holds limit + bufferSize entries. Existing keys
     * never trigger one.
     */
    public LimitedSetStatistic(int aLimit, int aBufferSize) {
        limit = aLimit;
        bufferSize = aBufferSize;
    }


    public List<? extends LimitedSetStatisticEntry<K>> getTopElements(int aCount) {
        List<LimitedSetStatisticEntry<K>> list = new ArrayList<LimitedSetStatisticEntry<K>>(map.values());
        Collections.sort(list, new CountComparator<K>());
        // Sorts a copy, highest counter first. aCount above the size is clamped to the size. A
        // negative aCount makes subList throw.
        return list.subList(0, aCount > list.size() ? list.size() : aCount);
    }


    public void inc(K aKey) {
        inc(aKey, 1);
    }

    public void setCounter(K aKey, long aCounter) {
        LimitedSetStatisticEntry<K> entry = prepareEntryToInsert(aKey);
        entry.setCounter(aCounter);
        // The entry is put back after counting, so a new key only appears in the map once it has
        // been counted.
        map.put(aKey, entry);
    }

    public LimitedSetStatisticEntry<K> getElement(K aKey) {
        return map.get(aKey);
    }

    public void inc(K aKey, int aAmount) {
        LimitedSetStatisticEntry<K> entry = prepareEntryToInsert(aKey);
        entry.incCounter(aAmount);
        map.put(aKey, entry);
    }

    public void inc(K aKey, long aAmount) {
        LimitedSetStatisticEntry<K> entry = prepareEntryToInsert(aKey);
        entry.incCounter(aAmount);
        map.put(aKey, entry);
    }

    /**
     * Shrinks only for a key that is not yet present. Keys already in the map are always updated
     * in place.
     */
    private LimitedSetStatisticEntry<K> prepareEntryToInsert(K aKey) {
        LimitedSetStatisticEntry<K> entry = map.get(aKey);

        if (entry == null && map.size() >= limit + bufferSize) {
            shrinkMapToLimit();
        }

        if (entry == null) {
            entry = createStatisticEntry(aKey);
        }
        return entry;
    }


    /**
     * Hook for subclasses to supply a subtype of entry for each newly seen key.
     */
    protected LimitedSetStatisticEntry<K> createStatisticEntry(K aKey) {
        return new LimitedSetStatisticEntry<K>(aKey);
    }

    public synchronized void clear() {
        map.clear();
    }


    /**
     * Example with limit 10 and bufferSize 2, holding 12 entries: the 5 most counted stay. Of the
     * other 7, the 5 most recently accessed stay and 2 are removed, leaving 10. From limit or more
     * entries it always leaves exactly limit.
     */
    private void shrinkMapToLimit() {
        List<LimitedSetStatisticEntry<K>> wholeList =
                new ArrayList<LimitedSetStatisticEntry<K>>(map.values());

        Collections.sort(wholeList, new CountComparator<K>());

        List<LimitedSetStatisticEntry<K>> list = wholeList.subList(limit / 2, wholeList.size());

        // Sorting the subList view reorders only the tail of wholeList. The top-count head stays
        // untouched.
        Collections.sort(list, new TimeComparator<K>());

        List<LimitedSetStatisticEntry<K>> toRemoveList =
                list.subList(limit / 2 + limit % 2, list.size());

        // z mene castych klicu se odeberou ty, ktere se nejdele nepouzivaly
        for (LimitedSetStatisticEntry<K> entry : toRemoveList) {
            map.remove(entry.getKey());
        }
    }


    /**
     * Highest counter first. Equal counters compare as 0.
     */
    private static class CountComparator<KK> implements Comparator<LimitedSetStatisticEntry<KK>> {
        public int compare(LimitedSetStatisticEntry<KK> aFirst, LimitedSetStatisticEntry<KK> aOther) {
            long diff = aFirst.getCounter() - aOther.getCounter();
            return diff < 0 ? 1 : (diff > 0 ? -1 : 0);
        }
    }


    /**
     * Most recently accessed first, so the oldest end up at the tail that gets removed.
     */
    private static class TimeComparator<KK> implements Comparator<LimitedSetStatisticEntry<KK>> {

        // chci nejnovejsi, tedy tfrida nejnoveji pouzivanych - tak z toho, co by se ze seznamu odebiralo, ty nejstarsi 
        public int compare(LimitedSetStatisticEntry<KK> aFirst, LimitedSetStatisticEntry<KK> aOther) {
            long diff = aFirst.getLastAccessTime() - aOther.getLastAccessTime();
            return diff < 0 ? 1 : (diff > 0 ? -1 : 0);
        }
    }

}
