/**
 * Registers the table package as a submodule with prefix 05M5.
 */
@Submodule(prefix = "05M5")
package cz.quararia.platform.chart.table;

import cz.quararia.platform.container.annotations.Submodule;
