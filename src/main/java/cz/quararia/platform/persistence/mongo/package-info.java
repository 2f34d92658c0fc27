/**
 * Marks the Mongo persistence package as a container submodule with the given prefix.
 */
@Submodule(prefix = "05H4")
package cz.quararia.platform.persistence.mongo;

import cz.quararia.platform.container.annotations.Submodule;
