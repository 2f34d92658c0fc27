/**
 * Marks the use-case package as a submodule; the enums' E05A41 error codes share this prefix.
 */
@Submodule(prefix = "05A4")
package cz.quararia.platform.sysc.usecase;

import cz.quararia.platform.container.annotations.Submodule;
