/**
 * Marks this package as a container submodule, registered under the prefix given here.
 */
@Submodule(prefix = "05A?")
package cz.quararia.platform.sysc.subsystem;

import cz.quararia.platform.container.annotations.Submodule;
