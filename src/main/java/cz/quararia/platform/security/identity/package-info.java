/**
 * Marks this package as submodule 0544, the prefix of error enums E05441 to E05444.
 */
@Submodule(prefix = "0544")
package cz.quararia.platform.security.identity;

import cz.quararia.platform.container.annotations.Submodule;
