/*
 * Holds the handler list of one client config; when a config has a chain, the port factory passes
 * getHandlers() to the port binding's setHandlerChain.
 */
package cz.quararia.platform.webservices.internal;

import cz.quararia.platform.container.annotations.DisableAutodetection;
import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.webservices.WSCHandlerChain;

import java.util.List;

import javax.xml.ws.handler.Handler;

/**
 * Implementace retezce handleru.
 */
@UESComponent
@Prototype
@DisableAutodetection
public class WSCHandlerChainImpl implements WSCHandlerChain {

	/**
	 * Null until setHandlers is called; the caller's list is kept as given, so later changes to it
	 * show in the chain.
	 */
	private List<Handler> handlers;

	/**
	 * Set handler list
	 * @param aHandlers handlers
	 */
	public void setHandlers(List<Handler> aHandlers) {
		handlers = aHandlers;
	}

	/** {@inheritDoc} */
	@Override
	public List<Handler> getHandlers() {
		return handlers;
	}
}
