package cz.quararia.platform.commons.cache;

import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Collection;

/**
 * One cache per name: repeated calls with the same name return the same cache, and a new one is
 * created on first use.
 */
@UESComponent
public interface UESCacheManager {
    
    /**
     * A function to manage all the created caches. For each key (aCacheName) there is only one cache and if no cache 
     * is found for this key then deditated cache is created and stored in cache manager object and returned to the 
     * client.
     * @param aCacheName Key for the cache and name of the cache.
     * @return A cache for the given key.
     */
    public <K,V> UESCache<K,V> getCache(String aCacheName);

    /**
     * Names of the caches the manager knows.
     * @return The cache names.
     */
    public Collection<String> getCacheNames();
    
}
