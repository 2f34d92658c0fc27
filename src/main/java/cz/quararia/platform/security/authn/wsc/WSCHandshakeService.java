/*
 * Client adapter that makes the handshake call through a WSPHandshakeService port. The port is
 * built lazily on first use from the injected factory, using this component's name and the config
 * given to setWscConfig. Platform runtime exceptions pass through unchanged, while other runtime
 * exceptions are turned back into platform exceptions by the serializer.
 */
package cz.quararia.platform.security.authn.wsc;

import cz.quararia.platform.container.annotations.ComponentName;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.security.authn.HandshakeService;
import cz.quararia.platform.security.authn.wsc.jaxws.handshakeservice.WSPHandshakeService;
import cz.quararia.platform.webservices.HTTPWebServiceFactory;
import cz.quararia.platform.webservices.WSCConfig;
import cz.quararia.platform.webservices.WSHandlerExceptionSerializer;

import javax.inject.Inject;

@UESComponent("ues-platform-security-authn-HandshakeServiceWSCAdapter")
public class WSCHandshakeService implements HandshakeService {

	@ComponentName
	private String adapterName;
	
	@Inject
	private HTTPWebServiceFactory fac;
	
	@Inject
	private WSHandlerExceptionSerializer wshes;
	
	private WSPHandshakeService port;
	
	private WSCConfig wscConfig;

	public void setWscConfig(WSCConfig aWscConfig) {
		wscConfig = aWscConfig;
	}	
	
	/**
	 * Builds the port only once, so setWscConfig must be called before the first handshake; later
	 * config changes do not affect a port that already exists.
	 */
	public void init() {
		if (this.port == null) {
			this.port = fac.getPort(WSPHandshakeService.class, adapterName, wscConfig);
		}
	}
	
	@Override
	public boolean handshake() {
		this.init();
		
		try {
			return this.port.handshake();
		} catch (UESRuntimeException e) {
			throw e;
		} catch (RuntimeException e) {
			throw wshes.deserializeException(e);
		}
	}



	
	
	
}
