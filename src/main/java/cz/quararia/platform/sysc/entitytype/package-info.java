/**
 * Makes this package a submodule with prefix 05A3, within the sysc module's 05A prefix.
 */
@Submodule(prefix = "05A3")
package cz.quararia.platform.sysc.entitytype;

import cz.quararia.platform.container.annotations.Submodule;
