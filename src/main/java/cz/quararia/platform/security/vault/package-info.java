/**
 * Makes this package a submodule with prefix 0543, the start of its E05430 error codes.
 */
@Submodule(prefix = "0543")
package cz.quararia.platform.security.vault;

import cz.quararia.platform.container.annotations.Submodule;
