package cz.quararia.platform.security.authn.principal;

/**
 * Access rights / roles Principal implementation. Rights are associated with a particular component or even component
 * resource. This is expressed by security realm and role URI. Also, security realm can be empty, which means the access
 * role applies to the corresponding component, no matter if the component runs in the SaaS or in your standalone mode.
 * 
 * 
 */
public class AccessRolePrincipal implements Principal {

    /**
     * Access role URI (qualified identifier in textual format).
     */
    private String accRoleUri;

    /**
     * Security realm which specifies deployment / application scope. Value can be null, which means the access rights
     * are not depending on any security realm, instance etc.
     */
    private String securityRealm;


    /**
     * Constructor of the class.
     * 
     * @param accRoleUri unqualified access role URI
     */
    public AccessRolePrincipal(String accRoleUri) {
        // A single-argument principal always has a null realm, so it applies regardless of
        // deployment scope.
        this.accRoleUri = accRoleUri;
        this.securityRealm = null;
    }

    /**
     * Constructor of the class.
     * 
     * @param securityRealm security realm
     * @param accRoleUri qualified access role URI
     */
    public AccessRolePrincipal(String securityRealm, String accRoleUri) {
        // Argument order is realm first, role second; swapping them still compiles because both
        // are strings.
        this.accRoleUri = accRoleUri;
        this.securityRealm = securityRealm;
    }


    /*
     * (non-Javadoc)
     * 
     * @see java.security.Principal#getName()
     */
    @Override
    public String getName() {
        // Only the role URI is returned; the realm is not part of the name, so two principals with
        // different realms share a name.
        return accRoleUri;
    }

    /**
     * Returns security realm.
     * 
     * @return security realm
     */
    public String getSecurityRealm() {
        return securityRealm;
    }
}
