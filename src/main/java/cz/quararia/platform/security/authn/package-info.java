/**
 * Submodule prefix; the E05400 and E05401 code enums here begin with it.
 */
@Submodule(prefix = "0540")
package cz.quararia.platform.security.authn;

import cz.quararia.platform.container.annotations.Submodule;
