/**
 * Registers the map package as a submodule with prefix 05M3.
 */
@Submodule(prefix = "05M3")
package cz.quararia.platform.chart.map;

import cz.quararia.platform.container.annotations.Submodule;
