package cz.quararia.platform.sysinfo;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Compares the versions of the locally installed units with those of the server.
 */
@UESComponent
public interface SystemVersionChecker {

	/**
	 * @return true when the local units fit the server's, false when a mismatch was found (and
	 *         reported)
	 */
	boolean checkVersions();
}
