package cz.quararia.platform.example;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIConvertor;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.webservices.WebServiceExceptionSerializer;

/**
 * The library's example: starts the container from ${ues.home} and calls the jobs of the platform,
 * printing what comes back. Each part of the platform has its method here.
 */
public final class PlatformExample {

	private PlatformExample() {
	}

	public static void main(String[] aArgs) throws Exception {
		container();
		urisAndQueries();
	}

	/** Jobs 1 and 2: the container hands out components by interface and by name; logging. */
	static void container() {
		WebServiceExceptionSerializer serializer = UESComponentFactory.getComponent(WebServiceExceptionSerializer.class);
		UESLoggerFactory loggerFactory = UESComponentFactory.getComponent(UESLoggerFactory.class, UESLoggerFactory.FACTORY_NAME);
		System.out.println("container: by interface " + serializer.getClass().getSimpleName() + ", by name "
				+ loggerFactory.getClass().getSimpleName());
		UESLogger log = UESLoggerFactory.getLogger(PlatformExample.class);
		log.info("Container started from {0}.", System.getProperty("ues.home"));
	}

	/** Jobs 5 and 6: a UES URI parsed, formatted and made canonical. */
	static void urisAndQueries() {
		UESURI uri = UESURI.parseURI("ues:auth@ter[1]:order[5]?ucEdit[9]:save&note=x\\u0020y#top");
		System.out.println("uri: " + uri + " -> order " + uri.getEntityPartList().get(0).getId() + ", note '"
				+ uri.getParameters().get("note") + "', canonical "
				+ UESComponentFactory.getComponent(UESURIConvertor.class).getCanonicalURI(uri));
	}
}
