package cz.quararia.platform.sysinfo;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysinfo.dto.SystemMetadata;

/**
 * Tells which units (subsystems) are installed on this side.
 */
@UESComponent
public interface SystemInfoProvider {

	/**
	 * @return the metadata of the installed subsystems, never null
	 */
	SystemMetadata getSystemMetadata();
}
