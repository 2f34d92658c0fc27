/*
 * Client-side adapter for the system info web service: it lazily obtains a port from the injected
 * factory, using this component's name and configuration, forwards getSystemInfo to it, and maps
 * failures to platform runtime exceptions.
 */
package cz.quararia.platform.sysinfo.wsc;

import cz.quararia.platform.container.annotations.ComponentName;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.sysinfo.UESSystemInfoService;
import cz.quararia.platform.sysinfo.dto.SystemMetadata;
import cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.WSPUESSystemInfoService;
import cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.WebServiceRemoteException;
import cz.quararia.platform.webservices.HTTPWebServiceFactory;
import cz.quararia.platform.webservices.WSCConfig;
import cz.quararia.platform.webservices.WSHandlerExceptionSerializer;
import cz.quararia.platform.webservices.annotations.WSCAdapterComponent;

import javax.inject.Inject;

@WSCAdapterComponent
public class WSCUESSystemInfoService implements UESSystemInfoService {

	@ComponentName
	private String adapterName;

	@Inject
	private HTTPWebServiceFactory fac;

	@Inject
	private WSHandlerExceptionSerializer wshes;

	private WSCConfig wscConfig;

	private WSPUESSystemInfoService port;

	/**
	 * The port is created only once, so setWscConfig must come before the first call; a later
	 * config change no longer affects the existing port.
	 */
	public void init() {
		if (port == null) {
			port = fac.getPort(WSPUESSystemInfoService.class, adapterName,
					wscConfig);
		}
	}

	public void setWscConfig(WSCConfig wscConfig) {
		this.wscConfig = wscConfig;
	}

	@Override
	public SystemMetadata getSystemInfo(SystemMetadata metadata) {
		init();
		try {
			return port.getSystemInfo(metadata);
		}
		catch (WebServiceRemoteException e) {
			// A declared service fault carries fault info that rebuilds the server-side exception,
			// which is then thrown here.
			throw e.getFaultInfo().throwException();
		}
		catch (UESRuntimeException e) {
			// Rethrown unchanged so the general RuntimeException clause below does not convert it
			// again.
			throw e;
		}
		catch (RuntimeException e) {
			// Any other runtime failure is passed to the exception serializer for conversion.
			throw wshes.deserializeException(e);
		}
	}
	
}
