/**
 * Registers this package as a platform submodule with prefix 0546.
 */
@Submodule(prefix = "0546")
package cz.quararia.platform.security.uutoken;

import cz.quararia.platform.container.annotations.Submodule;
