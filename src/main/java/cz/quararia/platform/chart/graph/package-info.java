/**
 * Registers the graph package as a submodule with prefix 05M4.
 */
@Submodule(prefix = "05M4")
package cz.quararia.platform.chart.graph;

import cz.quararia.platform.container.annotations.Submodule;
