/**
 * Registers the uwt package as a container module with prefix 05N.
 */
@Module(prefix = "05N")
package cz.quararia.platform.uwt;

import cz.quararia.platform.container.annotations.Module;
