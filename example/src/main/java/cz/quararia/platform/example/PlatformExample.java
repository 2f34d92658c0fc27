package cz.quararia.platform.example;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.container.UESComponentFactory;

/**
 * The library's example: starts the container from ${ues.home} and calls the jobs of the platform,
 * printing what comes back.
 */
public final class PlatformExample {

	private PlatformExample() {
	}

	public static void main(String[] aArgs) throws Exception {
		// container and logging
		UESLoggerFactory loggerFactory = UESComponentFactory.getComponent(UESLoggerFactory.class, UESLoggerFactory.FACTORY_NAME);
		System.out.println("container: logger factory " + loggerFactory.getClass().getSimpleName());
		UESLogger log = UESLoggerFactory.getLogger(PlatformExample.class);
		log.info("Container started from {0}.", System.getProperty("ues.home"));
	}
}
