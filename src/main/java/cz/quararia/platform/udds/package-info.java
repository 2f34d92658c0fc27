/**
 * Marks this package as module 05J, the prefix its exception codes share.
 */
@Module(prefix = "05J")
package cz.quararia.platform.udds;

import cz.quararia.platform.container.annotations.Module;
