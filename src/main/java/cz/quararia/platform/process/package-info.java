/**
 * Processes: the controller and explorer of platform processes.
 */
@Module(prefix = "05P")
package cz.quararia.platform.process;

import cz.quararia.platform.container.annotations.Module;
