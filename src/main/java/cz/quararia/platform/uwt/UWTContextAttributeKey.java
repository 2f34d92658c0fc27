/*
 * Composite key made of attribute code, owner URI and UC code, with value-based equality so it can
 * serve as a map or cache key. equals and hashCode use the same three fields, and any of them may
 * be null. It also has an Externalizable form: three presence-flagged fields, in the same layout
 * UWTContextAttribute uses for them.
 */
package cz.quararia.platform.uwt;

import cz.quararia.platform.commons.uri.UESURI;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A composite key to UWTContextAttribute attributes.
 * 
 */
public class UWTContextAttributeKey implements Externalizable {
    /**
     * Seed and multiplier of the hash in hashCode.
     */
    private static final int HC_INIT = 17;
    private static final int HC_BASE = 37;

    /** attribute code */
    private String code;

    /** owner URI */
    private UESURI ownerUri;

    /** UC code */
    private String ucCode;

    /**
     * Externalizable deserialization needs a public no-argument constructor; readExternal fills
     * the fields afterwards.
     */
    public UWTContextAttributeKey() {
    }

    public UWTContextAttributeKey(final String aCode, final UESURI aOwnerUri, final String aUcCode) {
        code = aCode;
        ownerUri = aOwnerUri;
        ucCode = aUcCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String aCode) {
        code = aCode;
    }

    public UESURI getOwnerUri() {
        return ownerUri;
    }

    public void setOwnerUri(UESURI aOwnerUri) {
        ownerUri = aOwnerUri;
    }

    public String getUcCode() {
        return ucCode;
    }

    public void setUcCode(String aUcCode) {
        ucCode = aUcCode;
    }

    /**
     * Each null field contributes 0. For example, with all three fields null the result is
     * ((17*37)*37)*37 = 861101. Any overflow wraps silently, as int arithmetic does.
     */
    @Override
    public int hashCode() {
        int result = HC_INIT;
        result = result * HC_BASE + (code != null ? code.hashCode() : 0);
        result = result * HC_BASE + (ownerUri != null ? ownerUri.hashCode() : 0);
        result = result * HC_BASE + (ucCode != null ? ucCode.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(final Object aOther) {
        if (aOther == this) {
            return true;
        }
        
        // Exact class comparison means a subclass instance is never equal to a base instance,
        // which keeps equals symmetric.
        if ((aOther == null) || (aOther.getClass() != getClass())) {
            return false;
        } 

        UWTContextAttributeKey other = (UWTContextAttributeKey) aOther;
        return isEqual(this.code, other.getCode()) 
            && isEqual(this.ucCode, other.getUcCode())
            && isEqual(this.ownerUri, other.getOwnerUri());
    }
    
    private boolean isEqual(final Object aObject1, final Object aObject2) {
        // Null-safe comparison: two nulls are equal, while null and a non-null value are not.
        return aObject1 == null ? aObject1 == aObject2 : aObject1.equals(aObject2);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UWTContextKey [code=");
        builder.append(code);
        builder.append(", ownerUri=");
        builder.append(ownerUri);
        builder.append(", ucCode=");
        builder.append(ucCode);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Reads code, ownerUri and ucCode in the order writeExternal writes them, each preceded by its
     * presence byte.
     */
    @Override
    public void readExternal(final ObjectInput aIn) throws IOException, ClassNotFoundException {
        code = readNullCheck(aIn) ? aIn.readUTF() : null;
        ownerUri = readNullCheck(aIn) ? UESURI.parseURI(aIn.readUTF()) : null;
        ucCode = readNullCheck(aIn) ? aIn.readUTF() : null;
    }

    /**
     * Only byte value 1 means present; anything else yields null.
     */
    private boolean readNullCheck(final ObjectInput aIn) throws IOException {
        return aIn.readByte() == 1;
    }

    @Override
    public void writeExternal(final ObjectOutput aOut) throws IOException {
        if (writeNullCheck(aOut, code)) {
            aOut.writeUTF(code);
        }
        
        if (writeNullCheck(aOut, ownerUri)) {
            aOut.writeUTF(ownerUri.toString());
        }
        
        if (writeNullCheck(aOut, ucCode)) {
            aOut.writeUTF(ucCode);
        }
    }

    /**
     * Writes 1 or 0 and returns whether the caller must follow with the field's data.
     */
    private boolean writeNullCheck(final ObjectOutput aOut, final Object aValue) throws IOException {
        boolean hasValue = aValue != null;
        aOut.writeByte(hasValue ? 1 : 0);
        return hasValue;
    }    
}
