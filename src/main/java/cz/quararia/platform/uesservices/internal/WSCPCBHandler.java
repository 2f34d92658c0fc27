/*
 * On each outgoing SOAP message, serializes the current process from the container's
 * UESProcessManager into a string and attaches it as a header named PCB in the handler's own
 * namespace. Incoming messages and faults pass through unchanged. An IOException during
 * serialization is rethrown as an unchecked process-manager exception that carries the PID. The
 * header is added directly to the JAX-WS reference implementation's header list, which is read
 * from the message context.
 */
package cz.quararia.platform.uesservices.internal;

import com.sun.xml.ws.api.message.HeaderList;
import com.sun.xml.ws.message.StringHeader;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.commons.pcb.UESProcessManagerRTException;
import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Adds the serialized process (PCB) as a SOAP header to outbound messages.
 */
@UESComponent
public class WSCPCBHandler implements SOAPHandler<SOAPMessageContext> {

	/**
	 * The namespace and PCB together form the QName of the header added to outgoing messages.
	 */
	private static final String HEADER_NS = "http://unicornuniverse.eu/cz/quararia/platform/webservices/header";
	private static final String PCB = "PCB";	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.xml.ws.handler.soap.SOAPHandler#getHeaders()
	 */
	@Override
	public Set<QName> getHeaders() {
		// Returning null declares no header QNames that this handler understands.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.xml.ws.handler.Handler#handleMessage(javax.xml.ws.handler
	 * .MessageContext)
	 */
	@Override
	public boolean handleMessage(SOAPMessageContext aMessagageCtx) {

		// The runtime sets this to true for messages being sent and false for messages being
		// received.
		Boolean outboundProperty = (Boolean) aMessagageCtx
				.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);

		if (outboundProperty) {
			// The process manager serialize themselves
			UESProcessManager prMng=UESComponentFactory.getComponent(UESProcessManager.class);
			String pcb = null;
			ByteArrayOutputStream out=null; 
			try {
				out = new ByteArrayOutputStream();				
				// The process manager writes its own serialized form, so this handler does not
				// depend on its format.
				prMng.storeProcess(out);
				out.flush();
				// The bytes are decoded with the platform default charset.
				pcb = new String(out.toByteArray());
			} catch (IOException e) {
				// handleMessage cannot declare IOException, so the error is wrapped, and the PID
				// fills the {0} placeholder.
				throw new UESProcessManagerRTException(UESProcessManagerRTException.E05202.M08, "Failed to serialize process with PID {0}",e,prMng.getPID());
			} finally {
				if (out!=null){
					try {
						// A failure to close is only logged, so it never replaces the result or
						// the exception from the try block.
						out.close();
					} catch (IOException e) {
						UESLogger log=UESLoggerFactory.getLogger(getClass());
						log.warning("Failed to close output stream for the serialized process.", e);
					}
				}
			}
				
			// The reference implementation exposes the message's live header list under this key,
			// so adding to it changes the message being sent.
			HeaderList headerList = (HeaderList) aMessagageCtx
					.get("com.sun.xml.ws.api.message.HeaderList");
			StringHeader header = new StringHeader(new QName(HEADER_NS, PCB),
					pcb);
			headerList.add(header);
		} 
		
		// Returning true lets the handler chain continue in both directions.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.xml.ws.handler.Handler#handleFault(javax.xml
	 * .ws.handler.MessageContext)
	 */
	@Override
	public boolean handleFault(SOAPMessageContext aMessagageCtx) {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.xml.ws.handler.Handler#close(javax.xml.ws.handler. MessageContext)
	 */
	@Override
	public void close(MessageContext context) {
	}
}
