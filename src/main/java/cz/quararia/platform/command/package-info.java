/**
 * Registers the command package as a module with prefix 05R.
 */
@Module(prefix = "05R")
package cz.quararia.platform.command;

import cz.quararia.platform.container.annotations.Module;
