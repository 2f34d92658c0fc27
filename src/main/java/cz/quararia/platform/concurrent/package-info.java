/**
 * Registers this package as a module under the given prefix.
 */
@Module(prefix = "05Q")
package cz.quararia.platform.concurrent;

import cz.quararia.platform.container.annotations.Module;
