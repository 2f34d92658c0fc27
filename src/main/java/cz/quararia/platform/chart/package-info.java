/**
 * Marks the chart package as a module; its submodule prefixes extend this prefix.
 */
@Module(prefix = "05M")
package cz.quararia.platform.chart;

import cz.quararia.platform.container.annotations.Module;
