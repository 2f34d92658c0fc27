/**
 * Declares prefix 053B, which the E053B0 to E053B3 code enums here share.
 */
@Submodule(prefix = "053B")
package cz.quararia.platform.commons.query;

import cz.quararia.platform.container.annotations.Submodule;
