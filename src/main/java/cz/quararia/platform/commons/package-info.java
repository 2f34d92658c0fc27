/**
 * Declares the commons package a container module with prefix 053.
 */
@Module(prefix = "053")
package cz.quararia.platform.commons;

import cz.quararia.platform.container.annotations.Module;
