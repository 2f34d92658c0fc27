/**
 * Marks the marshalling package as a container submodule with the given prefix.
 */
@Submodule(prefix = "05H3")
package cz.quararia.platform.persistence.marshalling;

import cz.quararia.platform.container.annotations.Submodule;
