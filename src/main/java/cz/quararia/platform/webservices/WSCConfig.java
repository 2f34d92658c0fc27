/*
 * Prototype-scoped component contract for web service client settings: server URL, connection
 * timeout, HTTP streaming chunk size and handler chain.
 */
package cz.quararia.platform.webservices;

import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Web Service Client configuration.
 */
@UESComponent
@Prototype
public interface WSCConfig {
	String getServerUrl();
	int getConnectionTimeout();
	
	int getHttpStreamingChunkSize();
	
	WSCHandlerChain getHandlerChain();
	
}
