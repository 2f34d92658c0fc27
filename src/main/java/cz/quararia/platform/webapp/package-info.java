/**
 * Marks the webapp package as module 05G, which its submodule prefixes extend.
 */
@Module(prefix = "05G")
package cz.quararia.platform.webapp;

import cz.quararia.platform.container.annotations.Module;
