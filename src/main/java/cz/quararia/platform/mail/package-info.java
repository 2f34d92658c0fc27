/**
 * Marks the package as a module with prefix 05K, as in E05K01.
 */
@Module(prefix = "05K")
package cz.quararia.platform.mail;

import cz.quararia.platform.container.annotations.Module;
