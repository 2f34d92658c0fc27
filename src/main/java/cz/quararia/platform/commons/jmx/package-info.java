/**
 * Marks the jmx statistics package as a submodule with its own prefix.
 */
@Submodule(prefix = "053A")
package cz.quararia.platform.commons.jmx;

import cz.quararia.platform.container.annotations.Submodule;
