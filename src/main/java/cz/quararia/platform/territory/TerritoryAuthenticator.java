/*
 * Territory access check, plus a Boolean setting for whether the access role check is allowed.
 */
package cz.quararia.platform.territory;

import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface TerritoryAuthenticator {

    boolean isAccessible();

    void allowAccessRoleCheck(Boolean allowed);

    Boolean isAccessRoleCheckAllowed();

}
