/**
 * Registers the cache package as a submodule whose prefix extends the module's 053.
 */
@Submodule(prefix = "0537")
package cz.quararia.platform.commons.cache;

import cz.quararia.platform.container.annotations.Submodule;
