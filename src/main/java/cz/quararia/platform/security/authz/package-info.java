/**
 * Tags the package as a submodule with prefix 0541.
 */
@Submodule(prefix = "0541")
package cz.quararia.platform.security.authz;

import cz.quararia.platform.container.annotations.Submodule;
