package cz.quararia.platform.sysc.usecase;

import cz.quararia.platform.sysc.usecase.exception.UESInvalidValueRTException;

/**
 * Use case type - read or modify.
 * <br /><br />
 * Methods:
 * <br /> Method parseUseCaseType parses only strings 'read' and 'modify'.
 * This method is backward of method {@link cz.quararia.platform.sysc.usecase.UESUseCaseType#toString()}
 * <br /> Method toString returns value enum to string as 'read' and 'modify'.
 */
public enum UESUseCaseType {

    /**
     * The lowercase form of each name, "read" and "modify", is both printed and parsed.
     */
    READ, MODIFY;

    /**
     * Method toString override for value with lowercase.
     * Returning super toString with toLowerCase if non null.
     * 
     * @return stringValue Super toString with toLowerCase or null.
     */
    @Override
    public String toString() {
        String stringValue = super.toString();

        // super.toString() returns the constant name, which is never null, so the null branch is
        // not reached.
        return stringValue != null? stringValue.toLowerCase() : null;
    }
    

    /**
     * Only the exact strings "read" and "modify" are accepted. "READ" or null throws
     * UESInvalidValueRTException.
     */
    public static UESUseCaseType parseUseCaseType(String value) {
        UESUseCaseType result = null;

        if (READ.toString().equals(value)) {
            result = READ;
        } else if (MODIFY.toString().equals(value)) {
            result = MODIFY;
        } else {
            throw new UESInvalidValueRTException(UESInvalidValueRTException.E05A41.M02, "Cannot convert string value ({0}) to instance of {1} class.", value, UESUseCaseType.class.getName());
        }

        return result;
    }


}
