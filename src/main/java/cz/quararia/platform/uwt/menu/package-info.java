/**
 * Declares the menu package a container submodule with the stated prefix.
 */
@Submodule(prefix = "05N0")
package cz.quararia.platform.uwt.menu;

import cz.quararia.platform.container.annotations.Submodule;
