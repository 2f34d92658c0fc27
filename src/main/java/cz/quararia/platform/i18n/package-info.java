/**
 * Declares the i18n package a Module with its prefix.
 */
@Module(prefix = "05O")
package cz.quararia.platform.i18n;

import cz.quararia.platform.container.annotations.Module;
