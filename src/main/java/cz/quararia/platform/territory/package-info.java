/**
 * Registers the territory package as a container module with prefix 05D.
 */
@Module(prefix = "05D")
package cz.quararia.platform.territory;

import cz.quararia.platform.container.annotations.Module;
