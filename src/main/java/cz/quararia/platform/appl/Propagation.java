package cz.quararia.platform.appl;

/**
 * Defines possible behaviours of nested runtime with respect to existing runtime.
 */
public enum Propagation {
    /**
     * The string value equals the constant name, so value() and name() give the same text today.
     */
    SUPPORTS("SUPPORTS"),
    SKIP("SKIP");

    private final String value;

    private Propagation(String aValue) {
        value = aValue;
    }

    public String value() {
        return value;
    }
}
