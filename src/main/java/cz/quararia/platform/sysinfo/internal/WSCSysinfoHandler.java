package cz.quararia.platform.sysinfo.internal;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysinfo.SystemVersionChecker;

import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

@UESComponent
public class WSCSysinfoHandler implements
		SOAPHandler<SOAPMessageContext> {

	/**
	 * The flag is per handler instance and is not synchronized, so concurrent first messages may
	 * each run the check.
	 */
	private boolean versionChecked = false;

	@Override
	public Set<QName> getHeaders() {
		return null;
	}

	@Override
	public boolean handleMessage(SOAPMessageContext aMessagageCtx) {
		if (!versionChecked) {
			// Set before the check: the check calls the server through a client whose handler
			// chain holds this handler, and that message must not start the check again.
			versionChecked = true;
			SystemVersionChecker sysInfo = UESComponentFactory
					.getComponent(SystemVersionChecker.class);
			// The result is ignored: a failed check only logs and never blocks the message.
			sysInfo.checkVersions();
		}
		return true;
	}

	@Override
	public boolean handleFault(SOAPMessageContext aMessagageCtx) {
		return true;
	}

	@Override
	public void close(MessageContext aMessagageCtx) {
	}

}
