/**
 * Marks the font package as a submodule with its own prefix.
 */
@Submodule(prefix = "05M1")
package cz.quararia.platform.chart.font;

import cz.quararia.platform.container.annotations.Submodule;
