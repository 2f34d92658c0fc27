/*
 * Lists the authorization mode constants; value() returns each constant's text, which is the same
 * as its enum name.
 */
package cz.quararia.platform.security.authz;

public enum Mode {
    FIRST_ROLE("FIRST_ROLE"), ALL_ROLES("ALL_ROLES"), ALLOW_ALL("ALLOW_ALL");

    private final String value;

    Mode(String aValue) {
        value = aValue;
    }

    public String value() {
        return value;
    }

}
