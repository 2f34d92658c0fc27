/*
 * Identifies a process by a random UUID whose text form is Base64-encoded into a string, and
 * compares identifiers only by that string.
 */
package cz.quararia.platform.commons.pcb.internal;

import java.util.UUID;

import org.apache.commons.codec.binary.Base64;

/**
 * Process identifier
 *
 */
public class PIDImpl implements PID {
    /**
     * Built like any other identifier, so the root gets its own random id.
     */
    public static final PID ROOT_PID = new PIDImpl();

    private String id;

    /**
     * Default constructor
     */
    public PIDImpl() {
        String uuid = UUID.randomUUID().toString();
        id = new String(Base64.encodeBase64(uuid.getBytes(), false));
    }

    @Override
    public boolean equals(Object aID) {
        if (!(aID instanceof PIDImpl)) {
            return false;
        }
        PIDImpl eID = (PIDImpl) aID;
        // A PID restored by XStream keeps its id field, so it equals the instance it was saved
        // from.
        return id.equals(eID.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
