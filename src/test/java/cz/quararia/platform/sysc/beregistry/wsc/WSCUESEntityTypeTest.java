/*
 * Queries entity types and the BE registry through their default components against the test
 * server, which serves example.document with children that include example.invoice. URIs written
 * with #{system} come back printed with {system}. Server-side failures for an unknown type arrive
 * as each client's own exception type with its error code.
 */
package cz.quararia.platform.sysc.beregistry.wsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.quararia.platform.commons.lang.UESResultList;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.sysc.beregistry.UESBERegistry;
import cz.quararia.platform.sysc.beregistry.UESBERegistryRTException;
import cz.quararia.platform.sysc.entitytype.UESEntityType;
import cz.quararia.platform.sysc.entitytype.UESEntityTypeRTException;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeAttributes;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeGetChildrenList;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.server.TestServer;

public class WSCUESEntityTypeTest {

	/**
	 * These are a parent type, its child type, an instance of the child, and a type the server
	 * does not know.
	 */
	private static final UESURI DOCUMENT = UESURI.parseURI("ues:#{system}:example.document");
	private static final UESURI INVOICE = UESURI.parseURI("ues:#{system}:example.invoice");
	private static final UESURI INVOICE_42 = UESURI.parseURI("ues:#{system}:example.invoice[42]");
	private static final UESURI UNKNOWN = UESURI.parseURI("ues:#{system}:example.unknown");

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
	}

	@Test(timeout = 60000)
	public void entityTypeAndBusinessEntityQueriesAgainstTheStandIn() {
		// Each test logs in by itself, because under its timeout it runs in a thread of its own.
		TestServer.login();
		UESEntityType entityTypes = UESComponentFactory.getComponent(UESEntityType.class);
		// The type URI of an instance drops its [42] key.
		assertEquals("ues:{system}:example.invoice", entityTypes.getEntityTypeUri(INVOICE_42).toString());
		UESEntityTypeAttributes invoice = entityTypes.getAttributes(INVOICE);
		assertEquals("Invoice", invoice.getName());
		assertEquals("ues:{system}:example.document", invoice.getParentUri().toString());
		// isAssignableFrom takes the wider type first: document accepts invoice, but not the
		// reverse.
		assertTrue(entityTypes.isAssignableFrom(DOCUMENT, INVOICE));
		assertFalse(entityTypes.isAssignableFrom(INVOICE, DOCUMENT));
		assertTrue(entityTypes.isInstanceOf(INVOICE_42, DOCUMENT));
		UESResultList<UESEntityTypeAttributes, UESEntityTypeGetChildrenList> children = entityTypes.getChildrenList(DOCUMENT,
				new UESEntityTypeGetChildrenList(false));
		// With false as the list option, document has two children in total, with invoice first.
		assertEquals(2, children.getTotalSize());
		assertEquals("example.invoice", children.getItemList().get(0).getCode());

		UESBERegistry registry = UESComponentFactory.getComponent(UESBERegistry.class);
		assertEquals("ues:{system}:example.invoice", registry.getBETypeURI(INVOICE_42).toString());
		// The registry gives the same answers and adds the realization, a java: class name.
		assertEquals("java:cz.quararia.example.Invoice", registry.getBETypeAttributes(INVOICE).getRealization());
		assertTrue(registry.isInstanceOf(INVOICE_42, DOCUMENT));
		assertFalse(registry.isAssignableFrom(INVOICE, DOCUMENT));
	}

	@Test(timeout = 60000)
	public void unknownTypeComesBackAsTheServersException() {
		TestServer.login();
		try {
			UESComponentFactory.getComponent(UESEntityType.class).getAttributes(UNKNOWN);
			fail();
		} catch (UESEntityTypeRTException e) {
			assertEquals(UESEntityTypeRTException.E05A30.M01, e.getErrorCode());
		}
		try {
			// The same unknown type is reported with a different code by each service.
			UESComponentFactory.getComponent(UESBERegistry.class).isInstanceOf(INVOICE_42, UNKNOWN);
			fail();
		} catch (UESBERegistryRTException e) {
			assertEquals(UESBERegistryRTException.E05A10.M00, e.getErrorCode());
		}
	}
}
