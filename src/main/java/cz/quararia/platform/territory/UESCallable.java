package cz.quararia.platform.territory;

/**
 * @deprecated use UESCallable from the Commons module instead
 */
@Deprecated
public interface UESCallable<V> extends cz.quararia.platform.commons.lang.UESCallable<V> {}
