/**
 * Marks the LDAP persistence package as a container submodule with the given prefix.
 */
@Submodule(prefix = "05H1")
package cz.quararia.platform.persistence.ldap;

import cz.quararia.platform.container.annotations.Submodule;
