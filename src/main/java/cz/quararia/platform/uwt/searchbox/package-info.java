/**
 * Marks the searchbox package as submodule 05N1, the prefix of E05N10.
 */
@Submodule(prefix = "05N1")
package cz.quararia.platform.uwt.searchbox;

import cz.quararia.platform.container.annotations.Submodule;
