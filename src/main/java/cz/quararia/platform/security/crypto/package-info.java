/**
 * Marks this package as submodule 0542, the prefix of its E05420 error codes.
 */
@Submodule(prefix = "0542")
package cz.quararia.platform.security.crypto;

import cz.quararia.platform.container.annotations.Submodule;
