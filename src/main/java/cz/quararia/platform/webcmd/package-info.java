/**
 * Registers the webcmd package as a module with the prefix 05I.
 */
@Module(prefix = "05I")
package cz.quararia.platform.webcmd;

import cz.quararia.platform.container.annotations.Module;
