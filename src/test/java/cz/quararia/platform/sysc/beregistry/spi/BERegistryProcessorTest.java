/*
 * Runs BERegistryProcessor on two annotated classes and an XML file in a temporary directory, with
 * hooks that record each processed type. Each record is code<parent, with the base type after a
 * slash and, for types not flagged as generated, the id. The test then checks the order and the
 * codes.
 */
package cz.quararia.platform.sysc.beregistry.spi;

import static org.junit.Assert.assertEquals;

import cz.quararia.platform.sysc.beregistry.annotations.UESBusinessEntity;
import cz.quararia.platform.sysc.beregistry.entity.BETypeEntity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BERegistryProcessorTest {

	@UESBusinessEntity(code = "test.base", name = "Base")
	static class Base {
	}

	@UESBusinessEntity(code = "test.derived", name = "Derived")
	static class Derived extends Base {
	}

	@Test
	public void typesFromAnnotationsAndXmlComeParentsFirst() throws Exception {
		File dir = Files.createTempDirectory("be-types").toFile();
		Files.write(new File(dir, "types.xml").toPath(), ("<business-entities><business-entity><code>test.leaf</code>"
				+ "<name>Leaf</name><parent>test.derived</parent><base-type>test.base</base-type></business-entity>"
				+ "</business-entities>").getBytes(StandardCharsets.UTF_8));
		List<String> processed = new ArrayList<>();
		new BERegistryProcessor() {
			@Override
			protected String getXMLDefinitionBaseDirectory() {
				return dir.getPath();
			}

			@Override
			protected BETypeIDGenerator getBEtypeIDGenerator() {
				// Each id is id: followed by the code exactly as the processor passes it.
				return aCode -> "id:" + aCode;
			}

			@Override
			protected void processBEType(BETypeEntity aEntity, String aParentCode, String aBaseTypeCode, boolean aGenerated) {
				processed.add(aEntity.getCode() + "<" + aParentCode + (aBaseTypeCode != null ? "/" + aBaseTypeCode : "")
						+ (aGenerated ? "" : " " + aEntity.getId()));
			}

			@Override
			protected void processBEtypeAssociation(BETypeEntity aSource, BETypeEntity aTarget, String aCode) {
			}
		}.processData();

		// Codes come out upper-cased. Base has no parent and gets UES.PLATFORM.OBJECT, and Derived
		// takes Base from its Java superclass. Only the XML type is flagged as not generated, so
		// only it shows its id, id:TEST.LEAF.
		assertEquals("[TEST.BASE<UES.PLATFORM.OBJECT, TEST.DERIVED<TEST.BASE, TEST.LEAF<TEST.DERIVED/TEST.BASE id:TEST.LEAF]",
				processed.toString());
	}
}
