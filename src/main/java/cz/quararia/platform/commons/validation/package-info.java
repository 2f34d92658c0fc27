/**
 * Declares the submodule prefix for this package.
 */
@Submodule(prefix = "0535")
package cz.quararia.platform.commons.validation;

import cz.quararia.platform.container.annotations.Submodule;
