package cz.quararia.platform.territory.spi;

/**
 * Interface which identifies components which are aware
 * of processing security information handling.
 */
public interface AuthenticationAware {

	/**
	 * Method getPersonalRoleUri returns the UESURI of the role of authenticated person.  
	 * 
	 * @return UESURI role, or null in case of arbitrary role.
	 */
	public String getPersonalRoleUri();
}
