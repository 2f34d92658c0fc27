/**
 * Registers the application secret package as a submodule with prefix 0547.
 */
@Submodule(prefix = "0547")
package cz.quararia.platform.security.appsecret;

import cz.quararia.platform.container.annotations.Submodule;
