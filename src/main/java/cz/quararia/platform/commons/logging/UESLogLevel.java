package cz.quararia.platform.commons.logging;

/**
 * Declaration order puts DEBUG last, so ordinal() does not rank severity.
 */
public enum UESLogLevel {
    /**
     * Information log level
     */
    INFO,

    /**
     * Warning log level (something might be broken)
     */
    WARNING,

    /**
     * A problem occurred
     */
    ERROR,

    /**
     * Testing information
     */
    DEBUG
}
