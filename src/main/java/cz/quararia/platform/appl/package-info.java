/**
 * Registers this package as a container module with prefix 05B, which matches its exceptions' E05B
 * codes.
 */
@Module(prefix = "05B")
package cz.quararia.platform.appl;

import cz.quararia.platform.container.annotations.Module;
