package cz.quararia.platform.commons.logging;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Factory for obtaining {@link UESLogger}.
 * <p>
 * Every {@link UESLogger} has assigned name, which is used for configuration 
 * (assignment of specific logger names to different output destinations). Qualified names can be
 * any strings and it help to specify some groups of information instead of all (named by java class)
 * e.g. "platform.launcher.servers".</p>
 * <p>
 * Usually when only logging of some class is needed use {@link #getLogger(Class)}. When logging
 * information are part of some module use {@link #getLogger(String)}</p>
 * <p>
 * The factory implementation is obtained from {@link UESComponentFactory} under {@link #FACTORY_NAME}.</p>
 */
@UESComponent
public abstract class UESLoggerFactory {
    public static final String BEAN_NAME_SEPARATOR = ".@";

    /**
     * Name under which the concrete factory is looked up in UESComponentFactory.
     */
    public static final String FACTORY_NAME = "ues-platform-commons-UESLoggerFactory";

    private static UESLoggerFactory factory;

    /**
     * Looked up lazily on first use and cached in a static field. Later calls reuse the cached
     * instance. If the lookup yields null, nothing is cached and the caller's getLoggerInternal
     * call throws NullPointerException.
     */
    private static UESLoggerFactory getLoggerFactory() {
        if (factory == null) {
            factory = UESComponentFactory
                    .getComponent(UESLoggerFactory.class, FACTORY_NAME);
        }
        return factory;
    }

    /**
     * Method created for simplify UESLoggerFactory usage by direct call (UESLoggerFactory.getLogger(Foo.class)) 
     *
     * @param clazz retrieve {@link UESLogger} used for specific class
     * @return {@link UESLogger} for specific class 
     */
    public static UESLogger getLogger(Class<?> clazz) {
        // All static accessors delegate to the single cached factory instance.
        return getLoggerFactory().getLoggerInternal(clazz);
    }
    
    /**
     * Method created for simplify UESLoggerFactory usage by direct call
     * (UESLoggerFactory.getLogger("Qualified.name")) 
     *
     * @param name retrieve {@link UESLogger} used for specific name
     * @return {@link UESLogger} for specific name 
     */
    public static UESLogger getLogger(String name) {
        return getLoggerFactory().getLoggerInternal(name);
    }

    /**
     * Method created for simplify UESLoggerFactory usage by direct call
     * (UESLoggerFactory.getLogger(Foo.class, "bar"))
     *
     * @param componentClass class of the component
     * @param beanName name of the bean
     * @return {@link UESLogger} for specific component class and bean name
     */
    public static UESLogger getLogger(Class<?> componentClass, String beanName) {
        return getLoggerFactory().getLoggerInternal(componentClass, beanName);
    }

    /**
     * Implementations must return a logger for each of the three lookup forms: class, qualified
     * name, and class with bean name.
     */
    protected abstract UESLogger getLoggerInternal(Class<?> aClazz);

    protected abstract UESLogger getLoggerInternal(String aQualifiedName);
    
    protected abstract UESLogger getLoggerInternal(Class<?> aClazz, String aName);

}
