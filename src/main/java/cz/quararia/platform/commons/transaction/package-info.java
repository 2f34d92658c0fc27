/**
 * Marks the transaction package as a submodule with prefix "0533".
 */
@Submodule(prefix = "0533")
package cz.quararia.platform.commons.transaction;

import cz.quararia.platform.container.annotations.Submodule;
