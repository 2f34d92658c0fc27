/**
 * Platform services shared by the web-service clients, such as the process header.
 */
@Module(prefix = "05S")
package cz.quararia.platform.uesservices;

import cz.quararia.platform.container.annotations.Module;
