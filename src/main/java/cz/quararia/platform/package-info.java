/**
 * Declares the platform package a subsystem with prefix 05 and application code uu.os.
 */
@Subsystem(prefix = "05", appCode = "uu.os")
package cz.quararia.platform;

import cz.quararia.platform.container.annotations.Subsystem;
