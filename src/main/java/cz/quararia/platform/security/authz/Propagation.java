/*
 * Lists the propagation kinds; UESAuthorizationToken defaults to REQUIRED, and value() returns
 * text equal to the constant's name.
 */
package cz.quararia.platform.security.authz;

public enum Propagation {

    REQUIRES_NEW("REQUIRES_NEW"), REQUIRED("REQUIRED"), SUPPORTS("SUPPORTS");

    private final String value;

    Propagation(String aValue) {
        value = aValue;
    }

    public String value() {
        return value;
    }

}
