package cz.quararia.platform.uwt;

/**
 * Describes a UC by its code; UC_CODE_SHARED stands in for attributes shared by all UCs.
 */
public class UCDescriptor {
    
    /** pseudonym for context attributes shared by all UCs */
    public static final String UC_CODE_SHARED = "{ues-shared}";

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(final String aCode) {
        code = aCode;
    }
}
