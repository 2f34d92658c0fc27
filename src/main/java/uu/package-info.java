/**
 * Marks the uu package with the platform container's System annotation.
 */
@cz.quararia.platform.container.annotations.System
package uu;
