/*
 * Parses registry XML against registry.xsd through the XMLDataReader component and checks what
 * lands in the entity-type, use-case, menu and menu-item buffers. The buffers come from the
 * component factory as their data-buffer implementations and keep entries from earlier parses. So
 * the tests measure their sizes first and read only what a parse appended. Other tests feed inline
 * XML through parse to cover a schema violation, a handler failure with items still to come, the
 * context left after a menu item, and the meta-data mode that writes an entityTypes.info file.
 */
package cz.quararia.platform.sysc.xml.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.sysc.entitytype.dto.DTOCreateEntityType;
import cz.quararia.platform.sysc.entitytype.xml.internal.EntityTypeDataBuffer;
import cz.quararia.platform.sysc.entitytype.xml.internal.EntityTypeInfoBuffer;
import cz.quararia.platform.sysc.usecase.UESUseCaseRealizationType;
import cz.quararia.platform.sysc.usecase.UESUseCaseType;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealization;
import cz.quararia.platform.sysc.usecase.internal.xml.UCDataBuffer;
import cz.quararia.platform.sysc.usecase.internal.xml.UCInfoBuffer;
import cz.quararia.platform.sysc.xml.XMLDataReader;
import cz.quararia.platform.uwt.menu.dto.DTOActionMenuItem;
import cz.quararia.platform.uwt.menu.dto.DTOMenu;
import cz.quararia.platform.uwt.menu.dto.DTOMenuItem;
import cz.quararia.platform.uwt.menu.dto.DTOSubmenuItem;
import cz.quararia.platform.uwt.menu.xml.MenuDataBuffer;
import cz.quararia.platform.uwt.menu.xml.MenuInfoBuffer;
import cz.quararia.platform.uwt.menu.xml.MenuItemDataBuffer;
import cz.quararia.platform.uwt.menu.xml.MenuItemInfoBuffer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class XMLDataReaderImplTest {

	private static final URL REGISTRY_XSD = XMLDataReaderImplTest.class.getResource("/schema/ues/platform/sysc/registry.xsd");

	/**
	 * This opening tag binds the default registry namespace and the et, uc and menu prefixes that
	 * the inline documents use.
	 */
	private static final String NS = "<registry xmlns='http://api.unicornuniverse.eu/schema/ues/platform/sysc/registry'"
			+ " xmlns:et='http://api.unicornuniverse.eu/schema/ues/platform/sysc/entitytype/entity-type-registry'"
			+ " xmlns:uc='http://api.unicornuniverse.eu/schema/ues/platform/sysc/usecase/usecase-registry'"
			+ " xmlns:menu='http://api.unicornuniverse.eu/schema/ues/platform/uwt/menu/menu-registry'>";

	/**
	 * Each lookup is cast to its data-buffer class, so the named component must be an instance of
	 * that class.
	 */
	private final EntityTypeDataBuffer entityTypes = (EntityTypeDataBuffer) UESComponentFactory.getComponent(
			EntityTypeInfoBuffer.class, "ues.platform.sysc.entitytype.xml.EntityTypeDataBuffer");
	private final UCDataBuffer useCases = (UCDataBuffer) UESComponentFactory.getComponent(UCInfoBuffer.class,
			"ues.platform.sysc.usecase.xml.UCDataBuffer");
	private final MenuDataBuffer menus = (MenuDataBuffer) UESComponentFactory.getComponent(MenuInfoBuffer.class,
			"ues.platform.uwt.menu.xml.MenuDataBuffer");
	private final MenuItemDataBuffer menuItems = (MenuItemDataBuffer) UESComponentFactory.getComponent(
			MenuItemInfoBuffer.class, "ues.platform.uwt.menu.xml.MenuItemDataBuffer");

	@Test
	public void readsRegistryIntoEntityTypesUseCasesAndMenus() {
		int et = entityTypes.getEntityTypes().size(), uc = useCases.getRealizations().size();
		// These sizes are taken before the parse and mark below where its appended entries start.
		int m = menus.getMenus().size(), mi = menuItems.getMenuItems().size();

		XMLDataReader reader = UESComponentFactory.getComponent(XMLDataReader.class);
		// The *.xml pattern picks the registry files in sysc-data under ues.home.
		reader.parse("registry", REGISTRY_XSD, "*.xml", System.getProperty("ues.home") + "/sysc-data");

		List<String> codes = new ArrayList<>();
		for (DTOCreateEntityType type : entityTypes.getEntityTypes().subList(et, entityTypes.getEntityTypes().size())) {
			codes.add(type.getCode());
		}
		// the parent is processed before the child declared above it
		assertEquals("[example.document, example.invoice, example.order]", codes.toString());
		// et + 1 is example.invoice, whose parent is example.document.
		assertEquals("ues:{system}:example.document", entityTypes.getEntityTypes().get(et + 1).getParentUri().toString());

		List<UESUseCaseRealization> read = useCases.getRealizations().subList(uc, useCases.getRealizations().size());
		// There are three realizations: approve nested in example.order, invoice.show with a
		// format parameter, and a web-flow one.
		assertEquals(3, read.size());
		// a use case nested in an entity type belongs to it
		assertEquals("approve", read.get(0).getUCCode());
		assertEquals("ues:{system}:example.order", read.get(0).getEntityTypeUri().toString());
		UESUseCaseRealization show = read.get(1);
		assertEquals("ues:{system}:example.invoice", show.getEntityTypeUri().toString());
		assertEquals("invoice.show", show.getCode());
		assertEquals(UESUseCaseType.READ, show.getType());
		assertEquals(UESUseCaseRealizationType.COMMAND, show.getRealizationType());
		assertEquals("pdf", show.getParameters().get("format"));
		assertEquals(UESUseCaseRealizationType.WEB_FLOW, read.get(2).getRealizationType());

		// The first menu appended is main, bound to example.invoice.
		DTOMenu menu = menus.getMenus().get(m);
		assertEquals("main", menu.getCode());
		assertEquals("ues:{system}:example.invoice", menu.getEntityTypeUri().toString());
		List<DTOMenuItem> items = menuItems.getMenuItems().subList(mi, menuItems.getMenuItems().size());
		assertEquals(4, items.size());
		// The second item appended is an action item, and the fourth is a submenu whose URI
		// extends the entity type's URI with :more.
		DTOActionMenuItem action = (DTOActionMenuItem) items.get(1);
		assertEquals("show", action.getAction());
		assertEquals("pdf", action.getActionParameters().get("format"));
		assertEquals("ues:{system}:example.invoice:more", ((DTOSubmenuItem) items.get(3)).getSubmenuUri().toString());
	}

	@Test
	public void documentBreakingItsSchemaIsRejected() {
		try {
			// The entity-type element lacks its code attribute, and the validation message names
			// that attribute.
			parse(NS + "<et:entity-types><et:entity-type name='no code'/></et:entity-types></registry>");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("'code'"));
		}
	}

	@Test(timeout = 60000)
	public void handlerFailureLetsTheValidatingThreadFinish() throws Exception {
		StringBuilder items = new StringBuilder();
		// Twenty items after the duplicated pair leave the parser more to deliver once the handler
		// has failed.
		for (int i = 0; i < 20; i++) {
			items.append("<menu:menu-item code='later").append(i).append("'/>");
		}
		try {
			// The second item with code twice makes the handler fail with Duplicate menu items.
			parse(NS + "<menu:menus entity-type-ref='a'><menu:menu code='twice'><menu:menu-item code='twice'/>"
					+ "<menu:menu-item code='twice'/>" + items + "</menu:menu></menu:menus></registry>");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Duplicate menu items"));
		}
		// The parse runs on a thread named XMLDataReader-parser; after the failure that thread
		// must end within five seconds rather than stay alive.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().equals("XMLDataReader-parser")) {
				thread.join(5000);
				assertFalse(thread.isAlive());
			}
		}
	}

	@Test
	public void menuItemEndRestoresTheEntityTypeOfLaterElements() {
		int uc = useCases.getRealizations().size();
		// The menu binds its items to entity type a; the use case after the menus must not inherit
		// it.
		parse(NS + "<menu:menus entity-type-ref='a'><menu:menu code='m'><menu:menu-item code='i'/></menu:menu></menu:menus>"
				+ "<uc:usecases><uc:command code='c' component='x' operation='y'/></uc:usecases></registry>");
		// The first realization appended is the command c, and it has no entity type.
		assertNull(useCases.getRealizations().get(uc).getEntityTypeUri());
	}

	@Test
	public void metaDataModeWritesPublishedEntityTypesToTheInfoFile() throws Exception {
		File dir = Files.createTempDirectory("sysc-meta").toFile();
		XMLDataReader reader = UESComponentFactory.getComponent(XMLDataReader.class);
		// These parameters switch the reader to meta-data mode and name the directory it writes
		// to.
		reader.addParsingParameter("sysc.processing-mode", "meta-data");
		reader.addParsingParameter("sysc.meta-data.output", dir.getPath());
		reader.parse("registry", REGISTRY_XSD, "*.xml", System.getProperty("ues.home") + "/sysc-data");

		List<String> lines = Files.readAllLines(new File(dir, "entityTypes.info").toPath());
		// The lines are sorted because their order in the file is not what is checked.
		lines.sort(null);
		// example.order is not published
		assertEquals("[Document|example.document, Invoice|example.invoice]", lines.toString());
	}

	private static void parse(String aXml) {
		XMLDataReader reader = UESComponentFactory.getComponent(XMLDataReader.class);
		// The string is parsed as UTF-8 bytes under the name test against the registry schema.
		reader.parse("test", REGISTRY_XSD, new ByteArrayInputStream(aXml.getBytes(StandardCharsets.UTF_8)));
	}
}
