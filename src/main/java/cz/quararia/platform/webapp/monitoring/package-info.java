/**
 * Marks the monitoring package as a submodule with prefix 05G1.
 */
@Submodule(prefix = "05G1")
package cz.quararia.platform.webapp.monitoring;

import cz.quararia.platform.container.annotations.Submodule;
