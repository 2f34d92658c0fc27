/*
 * Maps XML strings to UESUseCaseLogType constants by exact constant name, failing through the
 * shared enum adapter with code E05B02.M11 and a message naming the enum class.
 */
package cz.quararia.platform.appl.dto.adapter;

import cz.quararia.platform.appl.UESUseCaseLogValidationRTException;
import cz.quararia.platform.appl.dto.UESUseCaseLogType;

public class UESUseCaseLogTypeAdapter extends UseCaseLogEnumAdapter<UESUseCaseLogType> {
    public UESUseCaseLogTypeAdapter() {
        super(UESUseCaseLogType.class, UESUseCaseLogValidationRTException.E05B02.M11, String.format("Unexpected value of enum parameter of type %s.", UESUseCaseLogType.class));
    }
}
