/**
 * Marks the error handling package as a submodule with prefix 05G0.
 */
@Submodule(prefix = "05G0")
package cz.quararia.platform.webapp.errorhandling;

import cz.quararia.platform.container.annotations.Submodule;
