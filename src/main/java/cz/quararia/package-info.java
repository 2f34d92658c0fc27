/**
 * Marks the root package with the container's System annotation.
 */
@cz.quararia.platform.container.annotations.System
package cz.quararia;
