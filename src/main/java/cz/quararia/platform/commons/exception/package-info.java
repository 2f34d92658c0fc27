/**
 * Marks this exception package as a container submodule with the given prefix.
 */
@Submodule(prefix = "0531")
package cz.quararia.platform.commons.exception;

import cz.quararia.platform.container.annotations.Submodule;
