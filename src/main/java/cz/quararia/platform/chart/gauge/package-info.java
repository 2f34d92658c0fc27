/**
 * Marks the gauge package as a submodule with its own prefix.
 */
@Submodule(prefix = "05M2")
package cz.quararia.platform.chart.gauge;

import cz.quararia.platform.container.annotations.Submodule;
