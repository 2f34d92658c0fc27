/*
 * Writes a process control block to a stream as XML and rebuilds one from it, using XStream.
 * Saving goes through the block's own serialize() map of ids, start time and retained properties.
 * Loading reads a map back and hands it to the map constructor of PCBImpl. Both paths turn XStream
 * failures into ProcessSerializerRTException.
 */
package cz.quararia.platform.commons.pcb.internal;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.io.xml.CompactWriter;

import cz.quararia.platform.commons.pcb.ProcessSerializer;
import cz.quararia.platform.commons.pcb.ProcessSerializerRTException;
import cz.quararia.platform.container.annotations.UESComponent;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Map;

import javax.annotation.PostConstruct;

/**
 * Implementation of process serialization to XML format
 * 
 *
 */
@UESComponent
public class ProcessSerializerImpl implements ProcessSerializer {
	
	private XStream serializer;

	@PostConstruct
	public void init() {
		// Must run before either method, since both use this field; the container calls it after
		// construction.
		serializer = new XStream();
		// Default security blocks all types except those explicitly allowed here: PID
		// implementations and the cz.quararia packages.
		XStream.setupDefaultSecurity(serializer);
		serializer.allowTypeHierarchy(PID.class);
		serializer.allowTypesByWildcard(new String[] { "cz.quararia.**" });
	}
	
	@Override
	public void serializeProcess(PCB aPcb, OutputStream aOut) {
		try {
			// The cast means only PCBImpl blocks can be saved; another PCB type fails with
			// ClassCastException, which is not wrapped.
			serializer.marshal(((PCBImpl) aPcb).serialize(), new CompactWriter(new OutputStreamWriter(aOut)));
		} catch (XStreamException e) {
			throw new ProcessSerializerRTException(ProcessSerializerRTException.E05208.M01,
					"Serialization of PCB for process {0} failed", e, new Object[] { aPcb.getPID() });
		}

	}

	@Override
	public PCB deserializeProcess(InputStream aIn) {
		Object result;
		
		try {
			result = serializer.fromXML(aIn);
		} catch (XStreamException e) {
			throw new ProcessSerializerRTException(ProcessSerializerRTException.E05208.M02,
					"Deserialization of PCB failed", e, new Object[0]);
		}
		
        if (!(result instanceof Map<?, ?>)) {
        	throw new ProcessSerializerRTException(ProcessSerializerRTException.E05208.M03, 
        			"Deserialized object is not a PCB but an instance of class {0}",
        			new Object[] { result.getClass().getName() });
        }
        
        // With fewer than five entries the constructor ignores the map and returns a block with a
        // new random PID; otherwise it removes the five id and time keys and keeps every other
        // entry as a retained property.
        return new PCBImpl((Map<String, Object>) result);
	}

}
