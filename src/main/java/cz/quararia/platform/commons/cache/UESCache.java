package cz.quararia.platform.commons.cache;

/**
 * Keys are compared as the implementation defines; a missing key's result on get is left to the
 * implementation.
 */
public interface UESCache<K, V> {
    
    /**
     * Get a cached object.
     * @param aKey  A key of the object.
     * @return  A cached object.
     */
    public V get(K aKey);
    
    /**
     * Stores an object to the cache.
     * @param aKey  A key for object to store.
     * @param aValue  An object to store.
     */
    public void put(K aKey, V aValue);
    
    /**
     * Removes an objects from the cache.
     * @param aKey  A key for object to be removed.
     */
    public void evict(K aKey);
    
    /**
     * Clears the cache.
     */
    public void clear();
    
}
