/*
 * Parses the registry under ues.home/sysc-data once for the class and checks how HTTPURLBuilder
 * turns a use-case URI into a link. It also checks that a URI without a use case fails.
 */
package cz.quararia.platform.sysc.usecase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.sysc.usecase.exception.UESHTTPURLBuilderRTException;
import cz.quararia.platform.sysc.xml.XMLDataReader;

import org.junit.BeforeClass;
import org.junit.Test;

public class HTTPURLBuilderTest {

	@BeforeClass
	public static void readRegistry() {
		// The registry must be parsed before the builder is asked for any href.
		XMLDataReader reader = UESComponentFactory.getComponent(XMLDataReader.class);
		reader.parse("registry", HTTPURLBuilderTest.class.getResource("/schema/ues/platform/sysc/registry.xsd"), "*.xml",
				System.getProperty("ues.home") + "/sysc-data");
	}

	@Test
	public void hrefOfUseCaseFromTheParsedRegistry() {
		String href = HTTPURLBuilder.getInstance().getHref("start.do", UESURI.parseURI("ues:#{system}:example.invoice?show"));
		// The whole URI, with # dropped and :, {, } and ? percent-encoded, becomes both the action
		// value and the SessFree value.
		assertEquals("start.do?action=ues%3A%7Bsystem%7D%3Aexample.invoice%3Fshow&SessFree=ues%3A%7Bsystem%7D%3Aexample.invoice%3Fshow", href);
		try {
			// no use case in the URI: the default use case, which the registry does not define
			HTTPURLBuilder.getInstance().getUseCaseQueryPart(UESURI.parseURI("ues:#{system}:example.invoice"));
			fail();
		} catch (UESHTTPURLBuilderRTException e) {
			assertEquals(UESHTTPURLBuilderRTException.E05A46.M02, e.getErrorCode());
		}
	}
}
