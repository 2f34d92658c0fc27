package cz.quararia.platform.container;

import cz.quararia.platform.container.UESComponentFactoryRTException.E05100;

/**
 * Component factory for {@link UESComponent}s. <b>It is one of {@link UESComponent}s meaning it can be injected
 * using {@link UESComponentFactory#getComponent(Class)}</b>. Component factory building is
 * mostly for performing UES Component injection.
 * <p>
 * <b>Implementation details</b>
 * <p>
 * <b>Components</b>.
 * Components are be registered as Java classes - normal Java classes, no OSGi bundles and therefore components are
 * Singletons contradictorily to OSGi components. A component is instantiated using default constructor with no
 * parameters and then the following initialization phases will be performed on the component object by factory:
 * 1. performing injection of other components using
 * {@link UESComponentFactory#getComponent(Class)} or {@link UESComponentFactory#getComponent(Class, String)} methods,
 * 2. execution of {@link UESComponent#initialize()} method,
 * 3. storing object to the cache of components.
 * <p>
 * A component is a class having {@link UESComponent} annotation with mandatory value of the name of the component and
 * optional version specified using {@link UESVersion} annotation.
 * <p>
 * <b>Keys</b>.
 * Each component is always accessed using interface class + name + version. This means in component can implement
 * multiple interfaces an can also implement different versions of interfaces. The following rules apply to
 * instantiation process:
 * <li>If a version of accessed component is defined it will try to find the closest version less then the one
 * specified or exactly the specified one.
 * <li>If version is not specified the component factory find maximum version of all available versions.
 * <li>If component name or version is not specified "${UNDEFINED}" constant is used. For this <b>magic constant
 * collides with all names or version</b> - is is possible to compare it with all other version providing HEIGHEST
 * possible value, when comparing with other version or HIGHEST possible String when comparing with other names.
 * <p>
 * <b>Dependencies</b>.
 * Components can use components from other components. The components must be separated into modules with Maven. To use
 * component from another module the dependency between module that calling and  other module must exist.
 * <p>
 * Final notice is that the constructor calls are ignored for now as it is not supported by <tt>Proxy URI</tt> class
 */
public abstract class UESComponentFactory {

	/**
	 * Created once during class loading; if creation fails, loading of this class fails and every
	 * later use of the class fails too.
	 */
	private static final UESComponentFactory factory = initFactory();

	/** Name of default component factory implementation */
	private static final String FACTORY_IMPLEMENTATION = "cz.quararia.platform.container.internal.UESComponentFactoryImpl";
	
	/** Name of undefined name or version */
	public static final String UNDEFINED_NAME = "${UNDEFINED}";

	/**
	 * Constructor hidden.
	 */
	protected UESComponentFactory() {
	}

	/**
	 * Can be called to force the initialization of component factory. Calling the method is only for
	 * better logging of factory initialization. Always <i>AVOID ANY USAGE</i> of the method. The
	 * factory is initialized as soon as the class is loaded.
	 */
	public static void initialize() {
		// nothing to do
	}

	/**
	 * Initialize the factory as soon as this class is loaded.
	 */
	private synchronized static UESComponentFactory initFactory() {
		// The implementation is loaded by name so this class compiles without it.
		UESComponentFactory fac = null;
		try {
			@SuppressWarnings("unchecked")
			Class<? extends UESComponentFactory> cls = (Class<? extends UESComponentFactory>) Class.forName(FACTORY_IMPLEMENTATION);
			// Requires a public constructor with no parameters in the implementation class.
			fac = cls.newInstance();
		} catch (Exception e) {
			// Any loading or instantiation failure is wrapped with the class name as a parameter.
			throw new UESComponentFactoryRTException(E05100.M07, "Unable to instantiate UESComponentFactory implementation {0}. Check that this class is in the class path or see inner exception for more details.", e, FACTORY_IMPLEMENTATION);
		}
		// Initialization runs before the static field is assigned, so components looked up from
		// inside init see a null factory.
		fac.init();
		return fac;
	}

	/**
	 * Gets component of the desired version and default name. If version is null, the highest
	 * version is taken. If there exists any component (of any name and version) with given
	 * interface an instance of the component is always created and injected using default
	 * constructor with no parameters even if there already exists other implementation of the
	 * component.
	 */
	public static <T> T getComponent(Class<T> aCompClass) throws UESComponentFactoryRTException {
		// Passing a null name selects the default name.
		return getFactory().getComponentInternal(aCompClass, null);
	}

	/**
	 * Returns true if exists component that implements given interface. Note that this method
	 * indicates that getComponent will succeed in injection of given component. Returned true does
	 * not necessary mean that exists or could exist implementation for given component - we do not
	 * check this for performance reasons.
	 */
	public static boolean containsComponent(Class<?> aCompClass) throws UESComponentFactoryRTException {
		// A true result promises only that lookup can be attempted, not that an implementation
		// exists.
		return getFactory().containsComponentInternal(aCompClass, null);
	}

	/**
	 * Returns the global instance of {@link UESComponentFactory} used to fetch components.
	 * 
	 * @throws UESComponentFactoryRTException
	 *             factory is not initialized and code is being called during initialization of the
	 *             factory
	 */
	protected synchronized static UESComponentFactory getFactory() {
		// Only reachable while the factory is still being built, for example from a component
		// initialized by init that calls getComponent.
		if (factory == null) {
			throw new UESComponentFactoryRTException(E05100.M08, "UESComponentFactory is not initialized. This may be caused by cyclic usage of UESComponentFactory from some component being loaded during UESComponentFactory initialization. Plese avoid usage of UESComponentFactory.getComponent(...) inside static initializers or inside constructors of your component.");
		}
		return factory;
	}

	/**
	 * Gets component of the desired version and name. If it does not exist, then null is returned.
	 * See {@link UESComponentFactory} documentation for details.
	 */
	public static <T> T getComponent(Class<T> aCompClass, String aCompName) throws UESComponentFactoryRTException {
		// The name selects among several components that share an interface.
		return getFactory().getComponentInternal(aCompClass, aCompName);
	}

	/**
	 * Returns true if exists component of given name that implements given interface. See
	 * {@link #containsComponent(Class)} for details
	 */
	public static boolean containsComponent(Class<?> aCompClass, String aCompName) throws UESComponentFactoryRTException {
		return getFactory().containsComponentInternal(aCompClass, aCompName);
	}

	/**
	 * Gets component of the desired interface version. If version is null the highest version is
	 * taken.
	 */
	protected abstract <T> T getComponentInternal(Class<T> aCompClass, String aCompName) throws UESComponentFactoryRTException;

	/**
	 * See {@link #containsComponent(Class)}
	 */
	protected abstract boolean containsComponentInternal(Class<?> aCompClass, String aCompName) throws UESComponentFactoryRTException;

	/**
	 * Initializes the factory
	 */
	protected abstract void init() throws UESComponentFactoryRTException;
}
