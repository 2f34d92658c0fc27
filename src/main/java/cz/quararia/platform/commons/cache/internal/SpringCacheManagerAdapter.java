/*
 * Exposes a Spring CacheManager as a UESCacheManager and wraps each Spring Cache it returns in a
 * new SpringCacheAdapter. As a component it is injected with the Spring manager registered under
 * DelegateCacheManager's default name. The one-argument constructor, which CacheFactoryBean uses,
 * supplies a manager directly instead. The bean factory that Spring provides is only stored and
 * exposed to subclasses.
 */
package cz.quararia.platform.commons.cache.internal;

import cz.quararia.platform.commons.cache.UESCache;
import cz.quararia.platform.commons.cache.UESCacheInitializationRTException;
import cz.quararia.platform.commons.cache.UESCacheManager;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Named;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.context.annotation.Primary;

/**
 * {@link SpringCacheManagerAdapter} is {@link UESCacheManager} specialization that uses Spring {@link CacheManager}
 * implementation underhood.
 */
@Primary
@UESComponent
public class SpringCacheManagerAdapter implements UESCacheManager, BeanFactoryAware {

    /**
     * Field injection bypasses setCacheManager, so the null check there covers only the
     * constructor and explicit setter calls.
     */
    @Inject
    @Named(DelegateCacheManager.DEFAULT_UES_SPRING_CACHE_MANAGER)
    private CacheManager cacheManager;
    private BeanFactory beanFactory;

    /**
     * Constructor.
     */
    public SpringCacheManagerAdapter() {
    }

    /**
     * Constructor.
     *
     * @param cacheManager
     *            Internal {@link CacheManager} instance.
     */
    public SpringCacheManagerAdapter(CacheManager cacheManager) {
        setCacheManager(cacheManager);
    }

    /**
     * Sets internal cache manager.
     *
     * @param cacheManager
     *            Spring cache manager.
     */
    public void setCacheManager(CacheManager cacheManager) {
        if (cacheManager == null) {
            throw new UESCacheInitializationRTException(UESCacheInitializationRTException.E05209.M03, "CacheManager must not be null!");
        }
        this.cacheManager = cacheManager;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <K, V> UESCache<K, V> getCache(String name) {
        // The name is passed through unchanged; with DelegateCacheManager behind it, a name like
        // manager:cache picks that manager.
        Cache cache = cacheManager.getCache(name);

        if (cache == null) {
            return null;
        } else {
            // A new adapter is created on every call, so two lookups of one name return distinct
            // adapters over the same Spring cache.
            return new SpringCacheAdapter<K, V>(cache);
        }
    }

    @Override
    public Collection<String> getCacheNames() {
        // The underlying manager's collection is returned directly, without a copy.
        return cacheManager.getCacheNames();
    }

    @Override
    public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
        this.beanFactory = beanFactory;
    }

    protected BeanFactory getBeanFactory() {
        return this.beanFactory;
    }

}
