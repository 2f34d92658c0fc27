/**
 * Marks this package as a module, using the prefix 052.
 */
@Module(prefix = "052")
package cz.quararia.platform.container;

import cz.quararia.platform.container.annotations.Module;
