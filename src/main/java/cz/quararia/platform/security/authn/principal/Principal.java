package cz.quararia.platform.security.authn.principal;

/**
 * Authentication / authorization Principal interface. Each Principal is
 * associated with a textual name.
 * 
 * 
 */
public interface Principal extends java.security.Principal {

}
