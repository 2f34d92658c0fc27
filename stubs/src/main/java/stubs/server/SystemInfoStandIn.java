package stubs.server;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.sysinfo.SystemInfoProvider;
import cz.quararia.platform.sysinfo.dto.SubsystemMetadata;
import cz.quararia.platform.sysinfo.dto.SystemMetadata;
import cz.quararia.platform.sysinfo.dto.VersionRTException;
import cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.WSPUESSystemInfoService;
import cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.WebServiceRemoteException;

import javax.jws.WebService;

/**
 * Stand-in for the server's system-information service: answers with the subsystems installed on
 * the server, held in memory and first read from the server's own manifests
 * ({@link SystemInfoProvider}). A client that reports a subsystem without a version gets a
 * {@link VersionRTException} fault.
 */
@WebService(endpointInterface = "cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.WSPUESSystemInfoService",
		targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysinfo/wsp/WSPUESSystemInfoService",
		serviceName = "WSPUESSystemInfoServiceService", portName = "WSPUESSystemInfoServicePort")
public class SystemInfoStandIn implements WSPUESSystemInfoService {

	private final SystemMetadata installed = UESComponentFactory.getComponent(SystemInfoProvider.class).getSystemMetadata();

	@Override
	public synchronized SystemMetadata getSystemInfo(SystemMetadata aClientInfo) throws WebServiceRemoteException {
		if (aClientInfo != null) {
			for (SubsystemMetadata unit : aClientInfo.getSubsystemsMetadata()) {
				if (unit.getVersion() == null) {
					VersionRTException e = new VersionRTException(VersionRTException.E05F02.M00,
							"The client reports the subsystem {0} without a version number.", unit.getUnitCode());
					throw new WebServiceRemoteException(e.getMessage(), RemoteFaults.detail(e));
				}
			}
		}
		return installed;
	}

	/**
	 * Installs the subsystem on the server, in place of an installed one of the same code.
	 */
	public synchronized void install(SubsystemMetadata aSubsystem) {
		installed.getSubsystemsMetadata().remove(installed.getSubsystemMetadata(aSubsystem.getUnitCode()));
		installed.addSubsystemMetadata(aSubsystem);
	}
}
