/*
 * Holds one stored context attribute: its identity, owning URI, UC code, value with the value's
 * class, version and timestamps. It has a custom binary form through Externalizable. Each field is
 * written as one presence byte, 1 or 0, followed by its data only when present. The value is
 * marshalled to JSON by the container's Marshaller and stored as a UTF string. Because the class
 * name is written before the value, readExternal can resolve the class first and then unmarshal
 * into it. The two methods must keep exactly the same field order.
 */
package cz.quararia.platform.uwt;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.persistence.marshalling.Marshaller;
import cz.quararia.platform.persistence.marshalling.MediaType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;

public final class UWTContextAttribute implements Externalizable {
    
    /** charset for serialized attribute value */
    private static final String CHARSET = "UTF-8";
    
    private Long id;
    
    private String code;

    private UESURI ownerUri;
    
    private String ucCode;
    
    private Object value;
    
    /**
     * Needed on read to unmarshal the JSON value. It is stored by name and resolved with
     * Class.forName, so the reading side must be able to load the class.
     */
    private Class<?> valueClass;
    
    private Long version;

    private Date creationTimestamp;
    
    private Date updateTimestamp;

    public Long getId() {
        return id;
    }

    public void setId(final Long aId) {
        id = aId;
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

    public void setUcCode(final String aUcCode) {
        ucCode = aUcCode;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(final Object aValue) {
        value = aValue;
    }

    public Class<?> getValueClass() {
        return valueClass;
    }
    
    public void setValueClass(final Class<?> aValueClass) {
        valueClass = aValueClass;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(final Long aVersion) {
        version = aVersion;
    }

    public Date getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(final Date aCreationTimestamp) {
        creationTimestamp = aCreationTimestamp;
    }

    public Date getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(final Date aUpdateTimestamp) {
        updateTimestamp = aUpdateTimestamp;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UWTContextAttribute [id=");
        builder.append(id);
        builder.append(", code=");
        builder.append(code);
        builder.append(", ownerUri=");
        builder.append(ownerUri);
        builder.append(", ucCode=");
        builder.append(ucCode);
        builder.append(", value=");
        builder.append(value);
        builder.append(", valueClass=");
        builder.append(valueClass);
        builder.append(", version=");
        builder.append(version);
        builder.append(", creationTimestamp=");
        builder.append(creationTimestamp);
        builder.append(", updateTimestamp=");
        builder.append(updateTimestamp);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Reads fields in the order writeExternal writes them; reordering or adding a field on one
     * side only shifts every later read onto the wrong bytes.
     */
    @Override
    public void readExternal(final ObjectInput aIn) throws IOException, ClassNotFoundException {
        id = readNullCheck(aIn) ? Long.valueOf(aIn.readLong()) : null;
        code = readNullCheck(aIn) ? aIn.readUTF() : null;
        // Rebuilt from the string that writeExternal produced with ownerUri.toString().
        ownerUri = readNullCheck(aIn) ? UESURI.parseURI(aIn.readUTF()) : null;
        ucCode = readNullCheck(aIn) ? aIn.readUTF() : null;
        valueClass = readNullCheck(aIn) ? Class.forName(aIn.readUTF()) : null;
        if (readNullCheck(aIn))  {
            // A value flagged present without a known class cannot be unmarshalled, so M07 is
            // thrown with the identifying fields filled into the message.
            if (valueClass == null) {
                throw new UWTContextRTException(UWTContextRTException.E05N02.M07, 
                        "Unable to deexternalize value of a UWTContextAttribute - the value's class is unknown. Attribute: id={0}, code={1}, ownerUri={2}, ucCode={3}.", id, code, ownerUri, ucCode);
            }
            String valueString = aIn.readUTF();
            // The Marshaller is fetched from the component factory on every read, so
            // deserialization works only where the container can supply one.
            Marshaller marshaller = UESComponentFactory.getComponent(Marshaller.class);
            // The JSON text is turned back into UTF-8 bytes because the marshaller reads from a
            // stream.
            ByteArrayInputStream bais = new ByteArrayInputStream(valueString.getBytes(CHARSET));
            value = marshaller.unmarshal(valueClass, bais, MediaType.APPLICATION_JSON);
        } else {
            value = null;
        }
        version = readNullCheck(aIn) ? Long.valueOf(aIn.readLong()) : null;
        creationTimestamp = readNullCheck(aIn) ? new Date(aIn.readLong()) : null;
        updateTimestamp = readNullCheck(aIn) ? new Date(aIn.readLong()) : null;
    }

    /**
     * Only byte value 1 means present; any other byte, including 0, is read as null.
     */
    private boolean readNullCheck(final ObjectInput aIn) throws IOException {
        return aIn.readByte() == 1;
    }

    /**
     * Field order is id, code, ownerUri, ucCode, valueClass, value, version, creationTimestamp,
     * updateTimestamp. Longs are written raw, dates as epoch milliseconds, and all text as
     * writeUTF strings.
     */
    @Override
    public void writeExternal(final ObjectOutput aOut) throws IOException {
        // id
        if (writeNullCheck(aOut, id)) {
            aOut.writeLong(id);
        }
        
        // code
        if (writeNullCheck(aOut, code)) {
            aOut.writeUTF(code);
        }
        
        // ownerUri
        if (writeNullCheck(aOut, ownerUri)) {
            aOut.writeUTF(ownerUri.toString());
        }
        
        // ucCode
        if (writeNullCheck(aOut, ucCode)) {
            aOut.writeUTF(ucCode);
        }
        
        // valueClass
        if (writeNullCheck(aOut, valueClass)) {
            aOut.writeUTF(valueClass.getName());
        }
        
        // value
        if (writeNullCheck(aOut, value)) {
           Marshaller marshaller = UESComponentFactory.getComponent(Marshaller.class);
           // 1024 is only the starting capacity; the buffer grows for larger JSON.
           ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
           marshaller.marshal(value, baos, MediaType.APPLICATION_JSON);
           // writeUTF stores a two-byte length, so JSON that encodes to more than 65535 bytes
           // makes this call throw UTFDataFormatException.
           aOut.writeUTF(baos.toString(CHARSET));
        }
        
        // version
        if (writeNullCheck(aOut, version)) {
            aOut.writeLong(version);
        }
        
        // creationTimestamp
        if (writeNullCheck(aOut, creationTimestamp)) {
            // Only the millisecond time is kept, and readExternal always creates a plain Date, so
            // a Date subclass comes back as Date.
            aOut.writeLong(creationTimestamp.getTime());
        }
        
        // updateTimestamp
        if (writeNullCheck(aOut, updateTimestamp)) {
            aOut.writeLong(updateTimestamp.getTime());
        }
    }

    /**
     * Writes the presence byte and tells the caller whether to write the data. For example, a null
     * id produces the single byte 0 and nothing more for that field.
     */
    private boolean writeNullCheck(final ObjectOutput aOut, final Object aValue) throws IOException {
        boolean hasValue = aValue != null;
        aOut.writeByte(hasValue ? 1 : 0);
        return hasValue;
    }
}
