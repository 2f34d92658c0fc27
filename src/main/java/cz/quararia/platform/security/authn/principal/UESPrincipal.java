package cz.quararia.platform.security.authn.principal;

/**
 * UES specific principal implementation class. The principal is composed of a simple name (identifier) and a security
 * realm URI as follows:
 * <code>&lt;simple name&gt;@&lt;security realm URI&gt;</code>. Principal simple name can contain @ signs, which are escaped as \@.
 * 
 * 
 */
public class UESPrincipal implements Principal {

    /**
     * Default realm separator.
     */
    public static final String REALM_SEPARATOR = "@";

    /**
     * Escape character for {@link #REALM_SEPARATOR}.
     */
    public static final String REALM_SEPARATOR_ESC_CHAR = "\\";

    /**
     * Complete escaped realm separator.
     */
    public static final String REALM_SEPARATOR_ESC = "\\\\" + UESPrincipal.REALM_SEPARATOR;

    /**
     * Principal simple name.
     */
    private String simpleName;

    /**
     * Security realm URI.
     */
    private String securityRealm;

    /**
     * Text representation of the principal (<code>simpleName@securityRealm</code>).
     */
    private String principal;

    /**
     * Creates new instance of the class from textual representation of the principal.
     * 
     * @param principal textual representation of the principal
     */
    public UESPrincipal(String principal) {
        if (principal == null || principal.isEmpty()) {
            // Null or empty input leaves every field null, and such principals compare equal to
            // each other.
            return;
        }
        
        // String.split takes a regular expression; "@" has no special meaning there, so it splits
        // on every literal @.
        String[] tokens = principal.split(UESPrincipal.REALM_SEPARATOR);
        // The realm is split off only when the @ before the last token is not escaped. For
        // "a\@b@realm" the tokens are "a\", "b", "realm"; "b" does not end in a backslash, so the
        // realm is "realm" and the simple name is "a\@b".
        if (tokens.length > 1 && !tokens[tokens.length - 2].endsWith(UESPrincipal.REALM_SEPARATOR_ESC_CHAR)) {
            securityRealm = tokens[tokens.length - 1];
            // The length arithmetic removes the realm and its one separator character from the end
            // of the raw text, keeping any escaped @ in the simple name.
            simpleName = principal.substring(0, principal.length() - securityRealm.length() - 1);
        } else {
            simpleName = principal;
        }
        
        unescapeSimpleName();
        // The stored text keeps its escapes, so getName can differ from the simple name plus
        // realm.
        this.principal = principal;
    }
    
    
    /**
     * Creates new instance of the class.
     * 
     * @param securityRealm security realm
     * @param simpleName simple name of the principal
     */
    public UESPrincipal(String securityRealm, String simpleName) {
        // The text is built from the unescaped arguments, so an @ inside the simple name is not
        // escaped here.
        StringBuffer principal = new StringBuffer();

        if (simpleName != null && !simpleName.isEmpty()) {
            this.simpleName = simpleName;
            principal.append(this.simpleName);
        }
        
        if (securityRealm != null && !securityRealm.isEmpty()) {
            this.securityRealm = securityRealm;
            principal.append(UESPrincipal.REALM_SEPARATOR);
            principal.append(this.securityRealm);
        }
        
        unescapeSimpleName();
        this.principal = principal.toString();
    }
    
    
    /**
     * @return the simpleName
     */
    public String getSimpleName() {
        return simpleName;
    }

    /**
     * @return the securityRealm
     */
    public String getSecurityRealm() {
        return securityRealm;
    }


    /* (non-Javadoc)
     * @see java.security.Principal#getName()
     */
    @Override
    public String getName() {
        return principal;
    }
    
    /**
     * Object UESPrincipal override.
     * 
     * @see java.security.Principal#getName()
     */
    @Override
    public boolean equals(Object obj) {
        // Equality compares only the full text form, so the same name and realm written with
        // different escaping compare unequal.
        if (obj == null || getClass() != obj.getClass()) { 
            return false; 
        }
        
        UESPrincipal oth = (UESPrincipal)obj;
        
        if (getName() == null && oth.getName() == null) {
            return true;
        } else if (getName() == null && oth.getName() != null) { 
            return false;
        }

        return getName().equals(oth.getName());
    }

    /**
     * Object UESPrincipal override, consistent with {@link #equals(Object)}.
     * 
     * @see java.security.Principal#getName()
     */
    @Override
    public int hashCode() {
        return getName() == null ? 0 : getName().hashCode();
    }

    
    private void unescapeSimpleName() {
        if (simpleName != null) {
            // REALM_SEPARATOR_ESC is the regex \\@, which matches a literal backslash followed by
            // @ and turns it into a plain @.
            simpleName = simpleName.replaceAll(UESPrincipal.REALM_SEPARATOR_ESC, UESPrincipal.REALM_SEPARATOR);
        }
    }
}
