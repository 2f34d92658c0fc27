package cz.quararia.platform.security.authz;

import cz.quararia.platform.commons.uri.UESURI;

/**
 * Immutable description of one authorization request: the target entity, the access point, and the
 * propagation and mode rules. No field is checked for null.
 */
public class UESAuthorizationToken {

    /**
     * Rules used for evaluate actions performed within one access point.
     */
    private Propagation propagation;

    /**
     * Rules used for all operations performed within one access point.
     */
    private Mode mode;

    /**
     * Identification of the access point. There are different access points used by the person connected to associated resource and controlled by access control list associated
     * to the resource.
     */
    private String accessPoint;

    /**
     * Data object associated with the access point.
     */
    private UESURI entity;


    /**
     * Constructor of the class.
     *
     * @param aEntity data object associated with the access point
     * @param aAccessPoint identification of the access point
     * @param aPropagation rules used for evaluate actions performed within one access point
     * @param aMode rules used for all operations performed within one access point
     */
    public UESAuthorizationToken(UESURI aEntity, String aAccessPoint, Propagation aPropagation, Mode aMode) {
        super();
        propagation = aPropagation;
        mode = aMode;
        accessPoint = aAccessPoint;
        entity = aEntity;
    }


    /**
     * Constructor of the class.
     *
     * @param aEntity data object associated with the access point
     * @param aAccessPoint identification of the access point
     */
    public UESAuthorizationToken(UESURI aEntity, String aAccessPoint) {
        super();
        // The two-argument form defaults to REQUIRED propagation and FIRST_ROLE mode.
        propagation = Propagation.REQUIRED;
        mode = Mode.FIRST_ROLE;
        entity = aEntity;
        accessPoint = aAccessPoint;
    }


    /**
     * @return the propagation
     */
    public Propagation getPropagation() {
        return propagation;
    }

    /**
     * @return the mode
     */
    public Mode getMode() {
        return mode;
    }

    /**
     * @return the accessPoint
     */
    public String getAccessPoint() {
        return accessPoint;
    }

    /**
     * @return the entity
     */
    public UESURI getEntity() {
        return entity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Null fields print as "null". For example: "[Entity: null, Access Point: X, Propagation:
        // REQUIRED, Mode: FIRST_ROLE]".
        StringBuilder token = new StringBuilder("[");
        token.append("Entity: ").append(entity).append(", ");
        token.append("Access Point: ").append(accessPoint).append(", ");
        token.append("Propagation: ").append(propagation).append(", ");
        token.append("Mode: ").append(mode).append("]");

        return token.toString();
    }

}
