/*
 * Tests parsing and printing of ues: URIs that carry authority, territory, entity parts, use case,
 * action, parameters and fragment. Such a URI must survive the JAXB adapter and full XML round
 * trips unchanged. Malformed text must fail with its own error code. The convertor must reduce a
 * URI to a canonical form that keeps IDs, action, parameters and fragment but drops codes and
 * authority, and checks for normalized URIs are covered too.
 */
package cz.quararia.platform.commons.uri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.essentials.exception.ErrorCode;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class UESURITest {

	@Test
	public void parsesAndFormatsUriWithAllParts() throws Exception {
		String text = "ues:auth[7]@ter[1]:order[5]:line[a\\:b]?ucEdit[9]:save&note=x\\u0020y&k=#top";
		UESURI uri = UESURI.parseURI(text);

		assertEquals(text, uri.toString());
		assertEquals("7", uri.getAuthorityId());
		assertEquals("ter", uri.getTerritoryCode());
		assertEquals("a:b", uri.getEntityPartList().get(1).getId());
		assertEquals("ucEdit", uri.getUseCaseCode());
		assertEquals("save", uri.getAction());
		assertEquals("x y", uri.getParameters().get("note"));
		assertEquals("top", uri.getFragment());
		// The scheme-specific part is everything after "ues:".
		assertEquals(text.substring(4), UESURI.deferrableParseURI(text).getSchemeSpecificPart());
		// #{...} marks the territory as an expression, whose text is kept without the braces.
		assertEquals("system", UESURI.parseURI("ues:#{system}:order").getTerritory().getExpressionText());

		UESURIAdapter adapter = new UESURIAdapter();
		assertTrue(UESURIHelper.isSame(uri, adapter.unmarshal(adapter.marshal(uri))));
		JAXBContext ctx = JAXBContext.newInstance(UESURI.class);
		StringWriter xml = new StringWriter();
		ctx.createMarshaller().marshal(uri, xml);
		// The XML round trip through JAXB must leave the printed form unchanged.
		assertEquals(text, ctx.createUnmarshaller().unmarshal(new StringReader(xml.toString())).toString());
	}

	@Test
	public void invalidUrisGiveTheirCodes() {
		// A territory with no entity part gives M07, an unclosed bracket or another scheme gives
		// M09, a space gives M00, an empty ID gives M01, and a parameter with an empty name gives
		// M03.
		assertCode("ues:ter", InvalidFormatRTException.E05300.M07);
		assertCode("ues:ter:a[1", InvalidFormatRTException.E05300.M09);
		assertCode("http:ter:a", InvalidFormatRTException.E05300.M09);
		assertCode("ues:ter:a b", InvalidFormatRTException.E05300.M00);
		assertCode("ues:ter:a[]", InvalidFormatRTException.E05300.M01);
		assertCode("ues:ter:a?uc&=v", InvalidFormatRTException.E05300.M03);
		// checkUri reports the failure as a result instead of throwing.
		assertFalse(UESURIValidator.checkUri("ues:ter:a[1").isValid());
	}

	@Test
	public void convertorGivesCanonicalUriAndChecksNormalized() {
		UESURIConvertor convertor = UESComponentFactory.getComponent(UESURIConvertor.class);
		// Authority and the territory, entity and use case codes are dropped; IDs, action,
		// parameters and fragment stay.
		UESURI canonical = convertor.getCanonicalURI(UESURI.parseURI("ues:auth@ter[1]:order[5]:line[6]?uc[9]:edit&k=v#f"));

		assertEquals("ues:[1]:[5]:[6]?[9]:edit&k=v#f", canonical.toString());
		assertTrue(convertor.isCanonical(canonical));
		try {
			// An entity part without an ID cannot be made canonical and gives M12.
			convertor.getCanonicalURI(UESURI.parseURI("ues:ter[1]:order"));
			fail();
		} catch (InvalidFormatRTException e) {
			assertEquals(InvalidFormatRTException.E05300.M12, e.getErrorCode());
		}
		assertTrue(UESURIValidator.checkNormalizedUri("ues:ter[1]:order[5]").isValid());
		// A literal territory with an ID passes the normalized check, while an expression
		// territory fails it.
		assertFalse(UESURIValidator.checkNormalizedUri("ues:#{system}:order[5]").isValid());
	}

	private static void assertCode(String aUri, ErrorCode aCode) {
		try {
			UESURI.parseURI(aUri);
			fail(aUri);
		} catch (InvalidFormatRTException e) {
			assertEquals(aUri, aCode, e.getErrorCode());
		}
	}
}
