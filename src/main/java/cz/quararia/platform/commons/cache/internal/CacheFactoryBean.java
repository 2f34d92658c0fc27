/*
 * Spring factory bean that produces a UESCache for one cache name by asking a UESCacheManager for
 * it. The name comes from setCacheName or, if that is still unset when Spring calls setBeanName,
 * from the bean name. The manager is either set explicitly, with a Spring CacheManager wrapped in
 * SpringCacheManagerAdapter, or looked up by bean name in init. init has to run before
 * createInstance, which reads the manager field.
 */
package cz.quararia.platform.commons.cache.internal;

import cz.quararia.platform.commons.cache.UESCache;
import cz.quararia.platform.commons.cache.UESCacheInitializationRTException;
import cz.quararia.platform.commons.cache.UESCacheManager;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.config.AbstractFactoryBean;
import org.springframework.cache.CacheManager;

/**
 * {@link CacheFactoryBean} creates {@link UESCache} instances for specific
 * cache name.
 */
public class CacheFactoryBean<K, V> extends AbstractFactoryBean<UESCache<K, V>> implements BeanNameAware {

    private static final String SPRING_DEFAULT_CACHE_MANAGER = "cacheManager";
    private static final String UES_DEFAULT_CACHE_MANAGER = "ues-platform-commons-cache-UESCacheManager";
    private UESCacheManager cacheManager;
    private String cacheName;

    @PostConstruct
    public void init() {
        // An explicitly set manager wins; the bean factory is consulted only when nothing was set.
        if (cacheManager == null) {
            // The UES manager name is checked first, so when both beans exist the Spring default
            // manager is ignored.
            if (getBeanFactory().containsBean(UES_DEFAULT_CACHE_MANAGER)) {
                UESCacheManager cm = getBeanFactory().getBean(UES_DEFAULT_CACHE_MANAGER, UESCacheManager.class);
                setUesCacheManager(cm);
            } else if (getBeanFactory().containsBean(SPRING_DEFAULT_CACHE_MANAGER)) {
                CacheManager scm = getBeanFactory().getBean(SPRING_DEFAULT_CACHE_MANAGER, CacheManager.class);
                setCacheManager(scm);
            } else {
                // Neither bean exists and nothing was set, so startup fails here instead of
                // leaving createInstance with a null manager.
                throw new UESCacheInitializationRTException(UESCacheInitializationRTException.E05209.M02,
                                                            "Unable to obtain CacheManager for cache {0}. Either {1} or {2} must be defined in the configuration, or specify a reference to CacheManager to use for cache {0}.",
                                                            cacheName, UES_DEFAULT_CACHE_MANAGER, SPRING_DEFAULT_CACHE_MANAGER);
            }
        }
    }

    @Override
    public void setBeanName(String name) {
        // If no cache name has been explicitly specified, the bean name
        // is used as a cache name.
        if (getCacheName() == null) {
            setCacheName(name);
        }
    }

    public void setCacheName(String name) {
        this.cacheName = name;
    }

    public String getCacheName() {
        return this.cacheName;
    }

    @Override
    public Class<?> getObjectType() {
        // The raw UESCache class is reported because K and V are erased at runtime.
        return UESCache.class;
    }

    @Override
    protected UESCache<K, V> createInstance() throws Exception {
        // Returns whatever the manager gives for the name; SpringCacheManagerAdapter returns null
        // when the underlying Spring cache is unknown.
        return cacheManager.getCache(getCacheName());
    }

    public UESCacheManager getUesCacheManager() {
        return cacheManager;
    }

    public void setUesCacheManager(UESCacheManager cacheManager) {

        if (cacheManager == null) {
            throw new UESCacheInitializationRTException(UESCacheInitializationRTException.E05209.M01,
                                                        "Invalid CacheManager for {0} - it must not be null!",
                                                        cacheName);
        }

        this.cacheManager = cacheManager;
    }

    public void setCacheManager(CacheManager cacheManager) {

        if (cacheManager == null) {
            throw new UESCacheInitializationRTException(UESCacheInitializationRTException.E05209.M01,
                                                        "Invalid CacheManager for {0} - it must not be null!",
                                                        cacheName);
        }
        // Wrapping lets both setters fill the same UESCacheManager field, so createInstance works
        // the same either way.
        this.cacheManager = new SpringCacheManagerAdapter(cacheManager);

    }
}
