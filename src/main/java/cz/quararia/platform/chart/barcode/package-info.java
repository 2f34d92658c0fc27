/**
 * Marks the barcode package as a submodule with its own prefix.
 */
@Submodule(prefix = "05M0")
package cz.quararia.platform.chart.barcode;

import cz.quararia.platform.container.annotations.Submodule;
