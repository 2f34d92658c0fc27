package cz.quararia.platform.territory.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation for types that enables territory switching 
 * when their methods are invoked.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface TerritorySwitch {

    /**
     * Defaults to true, so a type using the annotation without this attribute has access checked.
     */
    boolean checkAccess() default true;
}
