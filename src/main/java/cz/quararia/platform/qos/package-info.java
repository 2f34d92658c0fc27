/**
 * Quality of service: limits of invocations and the retry of calls that exceed them.
 */
@Module(prefix = "05C")
package cz.quararia.platform.qos;

import cz.quararia.platform.container.annotations.Module;
