/*
 * Builds a component factory that finds container providers through the Java ServiceLoader,
 * configures logging from the UES home directory, and then answers component lookups by asking
 * each container in turn. init must run before any lookup because it assigns the static logger and
 * the static container list that every other method reads. The preferred legacy container is moved
 * to the front of the list, and the others keep their service-file order. Containers are either
 * initialized eagerly in init or lazily on first use through checkContainerState. Requests for a
 * ContainerManager are answered by the factory itself.
 */
package cz.quararia.platform.container.internal;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.UESComponentFactoryRTException;
import cz.quararia.platform.container.UESSystem;
import cz.quararia.platform.container.spi.ContainerManager;
import cz.quararia.platform.container.spi.ContainerProvider;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;
import java.util.logging.LogManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Component location and lifecycle is managed by instances of
 * {@link ContainerProvider}.
 * <p>Implementation of this class represents proxy for different types of containers
 * managed by the container providers.</p>
 *
 */
public final class UESComponentFactoryImpl extends UESComponentFactory implements ContainerManager {

	/**
	 * Compared with the runtime class name of each loaded provider. A match is inserted at index
	 * 0, so lookups ask it before any other container.
	 */
	private static final String PREFERED_CONTAINER = "cz.quararia.platform.container.legacy.UAFContainer";
	
	/**
	 * Assigned only in init, after setLoggerConfiguration has run, so the logger picks up that
	 * configuration. Until then it is null, which is why the static logging setup reports errors
	 * with printStackTrace.
	 */
	private static Log log;
	
	/**
	 * The list of all component containers managed by the UES Component Factory component.
	 */
	private static List<ContainerProvider> containers;
	
	private static final String LOGGER_NAME = "org.apache.commons.logging.Log";
	private static final String LOGGER_VALUE = "org.apache.commons.logging.impl.Log4JLogger";
	/**
	 * When this system property is set, setLog4JCfgResource leaves log4j alone and never reads the
	 * files under UES home.
	 */
	private static final String LOGGER_CFG_NAME = "log4j.configuration";
	/**
	 * Appended to the UES home path, so "/opt/ues" gives "/opt/ues/config/log4j.xml". The XML file
	 * is tried before the properties file.
	 */
	private static final String LOGGER_XML_CFG_VALUE = "/config/log4j.xml";
	private static final String LOGGER_PROPERTIES_CFG_VALUE = "/config/log4j.properties";
	private static final String JAVA_LOGGER_CFG_NAME = "java.util.logging.config.file";
	private static final String JAVA_LOGGER_CFG_VALUE = "/config/logging.properties";
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void init() {
		// Throws if the UES home directory is undefined, which aborts init before the container
		// list exists.
		this.setLoggerConfiguration();
		log = LogFactory.getLog(UESComponentFactoryImpl.class);
		// Replaces the shared static list, so a repeated init discards previously loaded
		// providers.
		containers = new ArrayList<ContainerProvider>();
		try {
			// retrieve list of all component containers (container providers) defined in the
			 // META-INF/services/cz.quararia.platform.container.spi.ContainerProvider
			 // configuration files located in the class path of the application. The order of containers
			 // is the same as order of service configuration entries in container provider configuration files on the class path,
			 // except the preferred container, which is always put first.
			ServiceLoader<ContainerProvider> loader = ServiceLoader.load(ContainerProvider.class);
			Iterator<ContainerProvider> iter = loader.iterator();
			while (iter.hasNext()) {
				ContainerProvider container = iter.next();
				// Set before any initialization, so both the eager path and the lazy path use this
				// timeout.
				container.setInitTimeout(UESSystem.getInitializationTimeout());
				// If the service files list A, UAFContainer, B, the list ends up as [UAFContainer,
				// A, B].
				if (container.getClass().getName().equals(PREFERED_CONTAINER)) {
					containers.add(0, container);
				} else {
					containers.add(container);
				}
				if (log.isInfoEnabled()) {
					log.info(String.format("Injected container %s.", container.getClass().getName()));
				}
			}
		} catch (Exception e) {
			// Any exception thrown while iterating or configuring the providers is wrapped with
			// code M00.
			throw new UESComponentFactoryRTException(
					UESComponentFactoryRTException.E05100.M00, 
					"Initialization of component factory failed.", 
					e);
		}
		// With lazy initialization off, every provider is initialized here in list order.
		// Otherwise initialization waits for checkContainerState on the first lookup.
		if (!UESSystem.lazyInitialization()) {
			for (ContainerProvider container : containers) {
				initializeContainer(container);
			}
		}
		// Checked after the eager loop, which does nothing on an empty list, so an empty
		// configuration always ends in M02.
		if (containers.isEmpty()) {
			throw new UESComponentFactoryRTException(
					UESComponentFactoryRTException.E05100.M02,
					"There is no container configured for the component factory. Check the class path for {0} or for configuration file(s) META-INF/services/{1}.",
					new Object[] {
							"container-rt.jar", 
							ContainerProvider.class.getName()
					});
		}
	}
	
	private void initializeContainer(ContainerProvider aContainer) throws UESComponentFactoryRTException {
		if (log.isInfoEnabled()) {
			log.info(
					String.format("Initializing container %s (with timeout %ss).", 
							aContainer.getClass().getName(), 
							aContainer.getInitTimeout()));
		}
		try {
			// The provider receives null as its argument. Any exception it throws is wrapped with
			// code M01 and the provider class name.
			aContainer.initializeContainer(null);
		} catch (Exception e) {
			throw new UESComponentFactoryRTException(
					UESComponentFactoryRTException.E05100.M01, 
					"Initialization of component container {0} failed.", 
					e, 
					aContainer.getClass().getName());
		}
		if (log.isInfoEnabled()) {
			log.info(String.format("Component container %s initialized.", aContainer.getClass().getName()));
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected <T> T getComponentInternal(Class<T> aCompClass, String aCompName) 
			throws UESComponentFactoryRTException {
		// Any requested type assignable to ContainerManager, including the interface itself, gets
		// this factory without consulting a container.
		if (ContainerManager.class.isAssignableFrom(aCompClass)) {
			// the factory itself acts as the container manager component
			return (T)this;
		}
		// The first container that claims the class and name wins. The preferred container
		// therefore shadows later containers that define the same component.
		for (ContainerProvider container : containers) {
            // May initialize a container that is still CREATED, so the first lookup can start
            // every container up to the one that matches.
            this.checkContainerState(container);
			try {
				if (container.containsComponent(aCompClass, aCompName)) {
					return container.getComponent(aCompClass, aCompName);
				}
			} catch (Exception e) {
				throw new UESComponentFactoryRTException(
						UESComponentFactoryRTException.E05100.M05, 
						"Initialization of component using class {0} and optional name {1} failed.", 
						e, 
						aCompClass.getName(), 
						aCompName);
			}
		}
		// Reached when no container claims the component.
		throw new UESComponentFactoryRTException(
				UESComponentFactoryRTException.E05100.M06,
				"Component with class {0} and optional name \"{1}\" does not exist (if the name is null, the name will be generated from the class; otherwise check that the requested name is correct and the component with this name is defined in some META-INF/spring/*-conf.xml file on the class path). If the requested component class exists on the class path, check configuration of container providers (configuration file(s) META-INF/services/{2}) - whether container managing the requested component is configured. ",
				aCompClass.getName(), aCompName, ContainerProvider.class.getName());
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean containsComponentInternal(Class<?> aCompClass, String aCompName) 
			throws UESComponentFactoryRTException {
		// Stops at the first match, so containers after it are neither state-checked nor
		// initialized.
		for (ContainerProvider container : containers) {
			this.checkContainerState(container);
			try {
				if (container.containsComponent(aCompClass, aCompName)) {
					return true;
				}
			} catch (Exception e) {
				throw new UESComponentFactoryRTException(
						UESComponentFactoryRTException.E05100.M09, 
						"Failed to check existence of component using class {0} and optional name {1}.", 
						e, 
						aCompClass.getName(), 
						aCompName);
			}
		}
		return false;
	}
	
	/**
	 * CREATED starts synchronous initialization. INITIALIZING means a re-entrant call made during
	 * initialization, UNKNOWN means a timeout or interrupt, and FAILED means an earlier failure;
	 * each of these throws its own code. Any other state passes.
	 */
	private void checkContainerState(ContainerProvider aContainer) {
		ContainerProvider.ContainerState state = aContainer.getContainerState();
        if (state.equals(ContainerProvider.ContainerState.CREATED)) {
            // if the container is not initialized => initialize it 
			this.initializeContainer(aContainer);
		} else if (state.equals(ContainerProvider.ContainerState.INITIALIZING)) {
        	throw new UESComponentFactoryRTException(
    				UESComponentFactoryRTException.E05100.M03,
    				"Cyclic initialization of component container {0}. Component factory is probably being called from a constructor or @PostConstruct method of some component. Stack trace may help you with identification of this component.",
    				aContainer.getClass().getName());
		} else if (state.equals(ContainerProvider.ContainerState.UNKNOWN)) {
			throw new UESComponentFactoryRTException(
    				UESComponentFactoryRTException.E05100.M04,
    				"Cannot read state of container {0}. Timeout for container initialization expired (or this thread has been interrupted). If you are sure that there is no problem with the container startup, try to increase initialization timeout using JVM system property -D{1}.",
    				aContainer.getClass().getName(),
    				"ues.initTimeout");
        } else if (state.equals(ContainerProvider.ContainerState.FAILED)) {
        	throw new UESComponentFactoryRTException(
    				UESComponentFactoryRTException.E05100.M10,
    				"Initialization of container {0} failed, but application thread has not. Container exception was probably swallowed by some component. This exception may also happen in JUnit tests where failure in one test in the test suite does not prevent other tests from being run, but the failed component container (as a singleton component) is being reused in these tests.",
    				aContainer.getClass().getName());
        }
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ContainerProvider> getContainerProviders() {
		// Returns the shared static list itself, so a change made by a caller alters the lookup
		// order.
		return containers;
	}
	
	private static void setLoggerConfiguration() {
		String uesHome = UESSystem.getUesHome();
		if (uesHome == null) {
			throw new UESComponentFactoryRTException(
					UESComponentFactoryRTException.E05100.M00,
					"The UES home directory is not defined. Please set location of the UES home directory by setting either JVM system property \"ues.home\" (e.g. java ... -Dues.home=path_to_UES_home_directory ...) or set the location via environment variable \"UES_HOME\".");
		}
		// The properties file is tried only when the XML attempt returned false: the file is
		// missing, the system property is set, or configuration threw.
		if (!setLog4JCfgResource(uesHome, LOGGER_XML_CFG_VALUE)) {
			setLog4JCfgResource(uesHome, LOGGER_PROPERTIES_CFG_VALUE);
		}
		// JDK util logging configuration
		try {
			// The path is built by plain string concatenation, so UES home must not end with a
			// separator that would double up.
			File configFile = new File(uesHome + JAVA_LOGGER_CFG_VALUE);
			if (configFile.exists()) {
				LogManager.getLogManager().readConfiguration(
						new FileInputStream(configFile));
			}
		} catch (Exception e) {
			// A failure to read the JDK logging configuration is printed and does not stop init.
			e.printStackTrace();
		}
	}
	
	private static boolean setLog4JCfgResource(String aUESHome, String aResource) {
		boolean result = false;
		if ((System.getProperty(LOGGER_CFG_NAME) == null) && (aUESHome != null)) {
			File configFile = new File(aUESHome + aResource);
			if (configFile.exists()) {
				try {
					if (aResource.endsWith(".xml")){
						DOMConfigurator.configure(configFile.getPath());
					} else if (aResource.endsWith(".properties")) {
						PropertyConfigurator.configure(configFile.getPath());
					}
					// Reached only if the configure call did not throw, which lets the caller fall
					// back to the properties file after a failed XML attempt.
					result = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
	
}
