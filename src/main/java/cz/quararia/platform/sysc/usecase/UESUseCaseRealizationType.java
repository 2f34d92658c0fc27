package cz.quararia.platform.sysc.usecase;

import cz.quararia.platform.sysc.usecase.exception.UESInvalidValueRTException;

/**
 * Enum class of a type use case realization: COMMAND, WEB_FLOW, SCRIPT and REST.
 * <br /><br />
 * Method toString returns 'command', 'web-flow', 'script' and 'rest'.
 */
public enum UESUseCaseRealizationType {

    /**
     * Each constant carries the lowercase text returned by toString and accepted by
     * parseRealizationType.
     */
    COMMAND("command"),
    WEB_FLOW("web-flow"),
    SCRIPT("script"),
    REST("rest");

    private final String value;

    private UESUseCaseRealizationType(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case sensitive; for example "Command" is rejected. A null value is
     * never matched, so it throws rather than returning null.
     */
    public static UESUseCaseRealizationType parseRealizationType(String value) {
        UESUseCaseRealizationType result = null;

        if (COMMAND.toString().equals(value)) {
            result = COMMAND;
        } else if (WEB_FLOW.toString().equals(value)) {
            result = WEB_FLOW;
        } else if (SCRIPT.toString().equals(value)) {
            result = SCRIPT;
        } else if (REST.toString().equals(value)) {
            result = REST;
        } else {
            // Every input that is not one of the four values ends here, so this method never
            // returns null.
            throw new UESInvalidValueRTException(UESInvalidValueRTException.E05A41.M01, "Cannot convert string value ({0}) to instance of {1} class.", value, UESUseCaseRealizationType.class.getName());
        }

        return result;
    }


    /**
     * Return enum value as String.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
