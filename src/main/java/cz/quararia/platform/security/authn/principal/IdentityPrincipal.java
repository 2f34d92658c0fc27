package cz.quararia.platform.security.authn.principal;

/**
 * Identity principal class implementation.
 * 
 * 
 */
public class IdentityPrincipal implements Principal {

    /**
     * Identity.
     */
    private String identity;

    /**
     * Sole constructor.
     * 
     * @param identity identity
     */
    public IdentityPrincipal(String identity) {
        // The identity is stored as given; null and empty values are not rejected, and getName
        // returns them unchanged.
        this.identity = identity;
    }
    
    
    /* (non-Javadoc)
     * @see java.security.Principal#getName()
     */
    @Override
    public String getName() {
        return identity;
    }
}
