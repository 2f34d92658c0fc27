/**
 * Declares this package a Module with prefix 056, matching its E056 exception sequences.
 */
@Module(prefix = "056")
package cz.quararia.platform.apt;

import cz.quararia.platform.container.annotations.Module;
