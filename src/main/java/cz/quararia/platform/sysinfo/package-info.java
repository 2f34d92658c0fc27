/**
 * System information: installed units, their versions and the version check against the server.
 */
@Module(prefix = "05F")
package cz.quararia.platform.sysinfo;

import cz.quararia.platform.container.annotations.Module;
