/**
 * Marks the uu.os package as a Subsystem with appCode uu.os and an empty prefix.
 */
@Subsystem(prefix = "", appCode = "uu.os")
package uu.os;

import cz.quararia.platform.container.annotations.Subsystem;
