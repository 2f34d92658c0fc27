/**
 * Declares the submodule prefix for this package. Its use depends on the Submodule annotation,
 * which is not defined in this code.
 */
@Submodule(prefix = "0535")
package cz.quararia.platform.commons.validation;

import cz.quararia.platform.container.annotations.Submodule;
