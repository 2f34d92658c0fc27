/*
 * Adapts a Spring Cache to the UESCache interface by forwarding each operation to it. Every
 * operation catches any exception from the underlying cache and logs it at error level instead of
 * rethrowing it. A cache failure therefore acts like a miss, with get returning null, or like a
 * put, evict or clear that did nothing.
 */
package cz.quararia.platform.commons.cache.internal;

import cz.quararia.platform.commons.cache.UESCache;
import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;

import org.springframework.cache.Cache;

/**
 * {@link SpringCacheAdapter} is {@link UESCache} specialization that uses Spring {@link Cache} implementation
 * underhood.
 *
 * @param <K>
 *            Key type.
 * @param <V>
 *            Value type.
 */
public class SpringCacheAdapter<K, V> implements UESCache<K, V> {

    private Cache cache;
    private UESLogger log;

    /**
     * Constructor.
     *
     * @param cache
     *            Internal spring cache.
     */
    public SpringCacheAdapter(Cache cache) {
        this.cache = cache;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(K key) {
        try {
            Cache.ValueWrapper wrappedValue = cache.get(key);
            // A null wrapper means the key is absent, but a wrapper may also hold null, so a
            // stored null and a miss both return null. The cast is unchecked, so a value of the
            // wrong type fails only in the caller.
            V value = wrappedValue == null ? null : (V) wrappedValue.get();
            return value;
        } catch (Exception e) {
            getLogger().error("{0}: Cache get({1}) failed.", e, cache.getClass(), key);
        }
        return null;
    }

    @Override
    public void put(K key, V value) {
        try {
            cache.put(key, value);
        } catch (Exception e) {
            getLogger().error("{0}: Cache put({1}, ...) failed.", e, cache.getClass(), key);
        }
    }

    @Override
    public void evict(K key) {
        try {
            cache.evict(key);
        } catch (Exception e) {
            getLogger().error("{0}: Cache evict failed.", e, cache.getClass());
        }
    }

    @Override
    public void clear() {
        try {
            cache.clear();
        } catch (Exception e) {
            getLogger().error("{0}: Cache clear failed.", e, cache.getClass());
        }
    }

    private UESLogger getLogger() {
        // The logger is created on first use, which happens only when an operation fails, and is
        // then kept.
        if (this.log == null) {
            this.log = UESLoggerFactory.getLogger(getClass());
        }
        return this.log;
    }
}
