/**
 * Makes the sysc package a module with prefix 05A, which the entitytype submodule's 05A3 extends.
 */
@Module(prefix = "05A")
package cz.quararia.platform.sysc;

import cz.quararia.platform.container.annotations.Module;
