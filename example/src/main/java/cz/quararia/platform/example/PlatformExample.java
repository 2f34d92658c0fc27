package cz.quararia.platform.example;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIConvertor;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.sysc.beregistry.UESBERegistry;
import cz.quararia.platform.sysc.entitytype.UESEntityType;
import cz.quararia.platform.sysc.entitytype.dto.DTOCreateEntityType;
import cz.quararia.platform.sysc.entitytype.xml.internal.EntityTypeDataBuffer;
import cz.quararia.platform.sysc.entitytype.xml.internal.EntityTypeInfoBuffer;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealization;
import cz.quararia.platform.sysc.usecase.internal.xml.UCDataBuffer;
import cz.quararia.platform.sysc.usecase.internal.xml.UCInfoBuffer;
import cz.quararia.platform.sysc.usecase.util.HTTPURLBuilder;
import cz.quararia.platform.sysc.xml.XMLDataReader;
import cz.quararia.platform.sysinfo.SystemInfoProvider;
import cz.quararia.platform.sysinfo.SystemVersionChecker;
import cz.quararia.platform.sysinfo.UESSystemInfoService;
import cz.quararia.platform.sysinfo.dto.SystemMetadata;
import cz.quararia.platform.uwt.menu.dto.DTOMenu;
import cz.quararia.platform.uwt.menu.dto.DTOMenuItem;
import cz.quararia.platform.uwt.menu.xml.MenuDataBuffer;
import cz.quararia.platform.uwt.menu.xml.MenuInfoBuffer;
import cz.quararia.platform.uwt.menu.xml.MenuItemDataBuffer;
import cz.quararia.platform.uwt.menu.xml.MenuItemInfoBuffer;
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
		catalogue();
		systemInfo();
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

	/**
	 * Jobs 21 to 23: reads the registry shipped in ${ues.home}/sysc-data into its entity types, use cases and
	 * menus, asks the server (the stand-in of stubs/) about an entity, and builds the URL of a use case read from
	 * the registry.
	 */
	static void catalogue() {
		XMLDataReader reader = UESComponentFactory.getComponent(XMLDataReader.class);
		reader.parse("registry", PlatformExample.class.getResource("/schema/ues/platform/sysc/registry.xsd"), "*.xml",
				System.getProperty("ues.home") + "/sysc-data");
		for (DTOCreateEntityType type : ((EntityTypeDataBuffer) UESComponentFactory.getComponent(EntityTypeInfoBuffer.class,
				"ues.platform.sysc.entitytype.xml.EntityTypeDataBuffer")).getEntityTypes()) {
			System.out.println("catalogue: entity type " + type.getCode() + " '" + type.getName() + "', parent " + type.getParentUri());
		}
		for (UESUseCaseRealization uc : ((UCDataBuffer) UESComponentFactory.getComponent(UCInfoBuffer.class,
				"ues.platform.sysc.usecase.xml.UCDataBuffer")).getRealizations()) {
			System.out.println("catalogue: use case " + uc.getUCCode() + " of " + uc.getEntityTypeUri() + ", "
					+ uc.getRealizationType() + " " + uc.getCode());
		}
		for (DTOMenu menu : ((MenuDataBuffer) UESComponentFactory.getComponent(MenuInfoBuffer.class,
				"ues.platform.uwt.menu.xml.MenuDataBuffer")).getMenus()) {
			System.out.println("catalogue: menu " + menu.getCode() + " of " + menu.getEntityTypeUri());
		}
		for (DTOMenuItem item : ((MenuItemDataBuffer) UESComponentFactory.getComponent(MenuItemInfoBuffer.class,
				"ues.platform.uwt.menu.xml.MenuItemDataBuffer")).getMenuItems()) {
			System.out.println("catalogue: menu item " + item.getCode() + " (" + item.getClass().getSimpleName() + ")");
		}
		UESURI invoice = UESURI.parseURI("ues:#{system}:example.invoice[42]");
		UESEntityType entityTypes = UESComponentFactory.getComponent(UESEntityType.class);
		System.out.println("catalogue: server says " + invoice + " is an " + entityTypes.getEntityTypeUri(invoice)
				+ ", a document: " + entityTypes.isInstanceOf(invoice, UESURI.parseURI("ues:#{system}:example.document"))
				+ ", business entity type " + UESComponentFactory.getComponent(UESBERegistry.class).getBETypeAttributes(invoice));
		System.out.println("catalogue: use-case URL "
				+ HTTPURLBuilder.getInstance().getHref("start.do", UESURI.parseURI("ues:#{system}:example.invoice?show")));
	}

	/**
	 * Jobs 19 and 20: the system-info client asks the server (the stand-in of stubs/, see README)
	 * for its units, and the local units' versions are checked against them.
	 */
	static void systemInfo() {
		SystemMetadata local = UESComponentFactory.getComponent(SystemInfoProvider.class).getSystemMetadata();
		UESSystemInfoService server = UESComponentFactory.getComponent(UESSystemInfoService.class, "ues-platform-sysinfo-UESSystemInfoWSCAdapter");
		System.out.println("system info: local " + local + ", server " + server.getSystemInfo(local));
		System.out.println("version check: " + UESComponentFactory.getComponent(SystemVersionChecker.class).checkVersions());
	}
}
