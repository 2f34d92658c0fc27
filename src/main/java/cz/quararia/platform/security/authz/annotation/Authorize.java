package cz.quararia.platform.security.authz.annotation;

import cz.quararia.platform.security.authz.Mode;
import cz.quararia.platform.security.authz.Propagation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines parameters for controlled access to a service, i.e. an UES Component.
 * <p>
 * The method has to be called with a specific access point which is matched against
 * the allowed access points for the current user. In addition, the caller has to have
 * at least one of the roles which are assigned to the given method. In case the 
 * method is denied then a security exception is thrown.
 * 
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Authorize {

    /**
     * AccessPoint to the method which the caller must have a specific permission for.
     * <p>
     * The method can be called only if the user has the specific permission to 
     * access the method's access point. The permission can be provided either by the
     * user roles/groups or by the access point assigned to the user individually.
     * <p>
     * If the access point is not specified, i.e. the default value 
     * <code>CMD_DO_NOT_AUTHORIZE</code> is set, then no permit filtering
     * is done and the user has access to all permits associated with this method.
     * 
     * @return the access point
     */
    String accessPoint() default "CMD_DO_NOT_AUTHORIZE";

    /**
     * Propagates security context for this method call.
     * 
     * @return {@link Propagation#REQUIRED} by default.
     */
    Propagation propagation() default Propagation.REQUIRED;

    /**
     * Mode to be used for intersecting security role list matched 
     * against the available security roles in the security context.
     * 
     * @return {@link Mode#FIRST_ROLE} by default.
     */
    Mode mode() default Mode.FIRST_ROLE;

}
