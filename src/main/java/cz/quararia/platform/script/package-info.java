/**
 * Registers the script package as a module with prefix 055.
 */
@Module(prefix = "055")
package cz.quararia.platform.script;

import cz.quararia.platform.container.annotations.Module;
