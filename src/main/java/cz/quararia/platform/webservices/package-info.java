/**
 * Declares this package a module with prefix "058", which the E058xx error-code enum names here
 * repeat.
 */
@Module(prefix = "058")
package cz.quararia.platform.webservices;

import cz.quararia.platform.container.annotations.Module;
