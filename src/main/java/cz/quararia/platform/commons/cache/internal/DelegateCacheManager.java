package cz.quararia.platform.commons.cache.internal;

import cz.quararia.platform.commons.cache.UESCacheInitializationRTException;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.PostConstruct;

import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.cache.support.NoOpCacheManager;
import org.springframework.context.annotation.Primary;

/**
 * Spring Cache Manager wrapper for {@link Cache} support.
 */
@Primary
@UESComponent(DelegateCacheManager.DEFAULT_UES_SPRING_CACHE_MANAGER)
public class DelegateCacheManager implements CacheManager {
    /** Default UES Spring cache manager name is {@value} */
    public static final String DEFAULT_UES_SPRING_CACHE_MANAGER = "ues-platform-commons-cache-UESSpringCacheManager";
    /** Cache name separator symbol (cacheManagerId:cacheName) is {@value} */
    public static final String CM_SEPARATOR = ":";

    /** Fallback used when no cache managers are injected */
    private final List<CacheManager> noCacheManagers = Collections.singletonList((CacheManager) new NoOpCacheManager());
    /** A lookup list of all cache managers */
    @Inject(optional = true)
    private List<CacheManager> cacheManagers;

    /** Map of name -> CacheManager */
    private Map<String, CacheManager> cacheManagerLookup;

    /** Initializes the cache manager list and the lookup index. */
    @PostConstruct
    public void init() {
        // With nothing injected, a single no-op manager stands in so lookups iterate something
        // instead of failing on null.
        if (this.cacheManagers == null) {
            this.cacheManagers = this.noCacheManagers;
        } else {
            // Avoid endless loop.
            this.cacheManagers.remove(this);
        }
        // The index is created after the list is final; size is only a capacity hint.
        cacheManagerLookup = new ConcurrentHashMap<String, CacheManager>(cacheManagers.size(), 0.9F);
    }

    @Override
    public Cache getCache(String cacheName) {
        if (cacheName == null) {
            return null;
        }
        return lookupCache(cacheName);
    }

    /**
     * Looks for the cache in the index. On first access it iterate over cachemanagers and store the one having the
     * cache.
     * @param qCacheName
     *            Cache name with a cache manager ID prefix ([cacheManagerName]:cacheName , eg.:
     *            ues-platform-commons-cache-GuavaCacheManager:myCache)
     * @return Cache instance
     */
    private Cache lookupCache(String qCacheName) {
        // A qualified name such as "guavaCM:myCache" splits into manager "guavaCM" and cache
        // "myCache"; any other part count, such as "a:b:c", is treated as an unqualified name.
        Cache result = null;
        String parts[] = qCacheName.split(CM_SEPARATOR);
        String cacheManagerName = (parts.length == 2 ? parts[0] : null);
        String cacheName = (parts.length == 2 ? parts[1] : qCacheName);

        // The index is keyed by the full qualified string, so "myCache" and "cm:myCache" are
        // cached separately.
        CacheManager cm = cacheManagerLookup.get(qCacheName);

        if (cm == null) {
            // Can we look up by prefix?
            if (cacheManagerName == null) {
                for (CacheManager tcm : cacheManagers) {
                    // Unqualified names go to the first manager in list order that both lists the
                    // name and returns a non-null cache.
                    if (tcm.getCacheNames().contains(qCacheName)) {
                        result = tcm.getCache(qCacheName);
                        if (result != null) {
                            // We found result in this cache manager.
                            cm = tcm;
                            break;
                        }
                    }
                } // for
            } else {
                cm = UESComponentFactory.getComponent(CacheManager.class, cacheManagerName);
                // A named manager is trusted without checking its cache names, so the result may
                // be null and the manager is still stored.
                result = cm.getCache(cacheName);
            }

            // Did we modified cacheManager, then store it.
            if (cm != null) {
                cacheManagerLookup.put(qCacheName, cm);
            } else {
                // Neither a prefix nor any listed manager resolved the name, so lookup fails
                // loudly rather than returning null.
                throw new UESCacheInitializationRTException(UESCacheInitializationRTException.E05209.M06,
                                                            "Unable to initialize cache \"{0}\". Either no CacheManager is specified for cache \"{1}\" or the cache is not defined for any of the following known CacheManagers: {2}. Please check your configuration.",
                                                            qCacheName,
                                                            cacheName,
                                                            cacheManagers);
            }
        } else {
            // Use found cacheManager.
            result = cm.getCache(cacheName);
        }

        return result;
    }

    @Override
    public Collection<String> getCacheNames() {
        // LinkedHashSet drops duplicate names across managers while keeping manager order.
        Set<String> cacheNames = new LinkedHashSet<String>();
        for (CacheManager cm : cacheManagers) {
            cacheNames.addAll(cm.getCacheNames());
        }
        return Collections.unmodifiableSet(cacheNames);
    }

    /**
     * Returns the list of {@link CacheManager} known to this cache manager.
     * @return List of caches. This collection is immutable.
     */
    public List<CacheManager> getCacheManagers() {
        return Collections.unmodifiableList(this.cacheManagers);
    }

    /**
     * Adds next cache manager.
     * @param cm
     *            Cache manager.
     */
    public void addCacheManager(CacheManager cm) {
        // The shared no-op fallback is immutable, so the first added manager replaces it with a
        // fresh list instead of being appended to it.
        if (this.cacheManagers == this.noCacheManagers) {
            this.cacheManagers = new CopyOnWriteArrayList<CacheManager>();
        }
        this.cacheManagers.add(cm);
    }

    /**
     * Configuration setter.
     * @param cacheManagers
     *            List of cache managers.
     */
    public void setCacheManagers(List<CacheManager> cacheManagers) {
        this.cacheManagers = cacheManagers;
    }
}
