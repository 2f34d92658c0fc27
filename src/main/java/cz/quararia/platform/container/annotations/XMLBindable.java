/*
 * Runtime marker with no attributes, usable on types directly or on annotation types that are then
 * placed on types.
 */
package cz.quararia.platform.container.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.ANNOTATION_TYPE, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface XMLBindable {

}
