/*
 * Round-trips objects through the JSON convertor, a gauge attribute bean and a plain map. It also
 * sends a context attribute holding a gauge through Java serialization and the gauge through the
 * XML marshaller. Each step checks that values, unset fields and null survive.
 */
package cz.quararia.platform.webcmd.json.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cz.quararia.platform.chart.gauge.UESGaugePlotType;
import cz.quararia.platform.chart.gauge.dto.UESGaugeAttributes;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.persistence.marshalling.Marshaller;
import cz.quararia.platform.persistence.marshalling.MediaType;
import cz.quararia.platform.uwt.UWTContextAttribute;
import cz.quararia.platform.webcmd.json.Convertor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class ConvertorImplTest {

	@Test
	public void convertsObjectsToJsonAndBack() {
		Convertor convertor = UESComponentFactory.getComponent(Convertor.class);

		// a JAXB-bound class goes through JAXB in natural notation
		UESGaugeAttributes gauge = new UESGaugeAttributes();
		gauge.setCode("load");
		gauge.setPlotType(UESGaugePlotType.GAUGE_DIAL);
		gauge.setMax(100.0);
		String json = convertor.toJSON(gauge);
		// The enum is written by its constant name; on failure the JSON itself is the assertion
		// message.
		assertTrue(json, json.contains("\"plotType\":\"GAUGE_DIAL\""));
		UESGaugeAttributes back = convertor.fromJSON(json, UESGaugeAttributes.class);
		assertEquals("load", back.getCode());
		assertEquals(Double.valueOf(100.0), back.getMax());
		// Min was never set, so it must come back null after the round trip.
		assertNull(back.getMin());

		// anything else through Jackson
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		// A LinkedHashMap keeps insertion order, so the expected JSON string below has a fixed key
		// order.
		map.put("count", 2);
		map.put("names", Collections.singletonList("a"));
		assertEquals("{\"count\":2,\"names\":[\"a\"]}", convertor.toJSON(map));
		// Map equality needs the count to come back as the same numeric type as the Integer 2 put
		// in.
		assertEquals(map, convertor.fromJSON(convertor.toJSON(map), LinkedHashMap.class));
		// Null is written and read back as null, not as an empty map.
		assertNull(convertor.fromJSON(convertor.toJSON(null), Map.class));
	}

	@Test
	public void contextAttributeKeepsItsValueThroughTheMarshaller() throws Exception {
		UWTContextAttribute attr = new UWTContextAttribute();
		attr.setCode("filter");
		UESGaugeAttributes gauge = new UESGaugeAttributes();
		gauge.setValue(42.5);
		attr.setValue(gauge);
		attr.setValueClass(UESGaugeAttributes.class);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream before reading flushes all buffered data into the byte array.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(attr);
		}
		UWTContextAttribute back;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			back = (UWTContextAttribute) in.readObject();
		}
		assertEquals("filter", back.getCode());
		assertEquals(Double.valueOf(42.5), ((UESGaugeAttributes) back.getValue()).getValue());

		// the same object as XML
		Marshaller marshaller = UESComponentFactory.getComponent(Marshaller.class);
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		marshaller.marshal(gauge, xml, MediaType.APPLICATION_XML);
		// The marshalled XML holds the value as an element, and on failure the whole document is
		// the assertion message.
		assertTrue(xml.toString("UTF-8"), xml.toString("UTF-8").contains("<value>42.5</value>"));
		assertEquals(Double.valueOf(42.5), marshaller.unmarshal(UESGaugeAttributes.class,
				new ByteArrayInputStream(xml.toByteArray()), MediaType.APPLICATION_XML).getValue());
	}
}
