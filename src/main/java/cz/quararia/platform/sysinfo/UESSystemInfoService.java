package cz.quararia.platform.sysinfo;

import cz.quararia.platform.sysinfo.dto.SystemMetadata;
import cz.quararia.platform.webservices.annotations.WSPComponent;

/**
 * System information service of the server, reached through its web-service client adapter.
 */
@WSPComponent
public interface UESSystemInfoService {

	/**
	 * @param aClientInfo
	 *            the metadata of the units installed on the client
	 * @return the metadata of the units installed on the server
	 */
	SystemMetadata getSystemInfo(SystemMetadata aClientInfo);
}
