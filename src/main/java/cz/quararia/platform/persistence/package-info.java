/**
 * Declares this package a platform module with the 05H prefix.
 */
@Module(prefix = "05H")
package cz.quararia.platform.persistence;

import cz.quararia.platform.container.annotations.Module;
