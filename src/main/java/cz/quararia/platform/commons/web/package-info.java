/**
 * Marks this package as a submodule, using the prefix 0536.
 */
@Submodule(prefix = "0536")
package cz.quararia.platform.commons.web;

import cz.quararia.platform.container.annotations.Submodule;
