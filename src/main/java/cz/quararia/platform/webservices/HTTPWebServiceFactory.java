/*
 * Component contract that returns a port of the requested interface type for an endpoint URL and
 * client configuration.
 */
package cz.quararia.platform.webservices;

import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface HTTPWebServiceFactory {
	public <T> T getPort(Class<T> aSEI, String aEndpointUrl, WSCConfig aConfiguration);
}
