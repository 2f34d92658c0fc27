/*
 * Writes a PCB to an output stream and reads one back from an input stream, reporting failure in
 * either direction as ProcessSerializerRTException.
 */
package cz.quararia.platform.commons.pcb;

import cz.quararia.platform.commons.pcb.internal.PCB;
import cz.quararia.platform.container.annotations.UESComponent;

import java.io.InputStream;
import java.io.OutputStream;

@UESComponent
public interface ProcessSerializer {

	public void serializeProcess(PCB aPCB,
			OutputStream aOutputStream)
			throws ProcessSerializerRTException;

	public PCB deserializeProcess(InputStream aInputStream)
			throws ProcessSerializerRTException;
}
