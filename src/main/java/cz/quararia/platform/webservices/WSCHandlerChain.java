/*
 * Prototype-scoped component contract that supplies a list of JAX-WS handlers. The handlers use
 * the raw Handler type, hence the rawtypes suppression.
 */
package cz.quararia.platform.webservices;

import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.List;

import javax.xml.ws.handler.Handler;

/**
 * Web Service Client handlers chain.
 */
@UESComponent
@SuppressWarnings("rawtypes")
@Prototype
public interface WSCHandlerChain {
	public List<Handler> getHandlers();
}
