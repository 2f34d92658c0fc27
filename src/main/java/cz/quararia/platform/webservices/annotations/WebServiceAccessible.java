/*
 * Marker kept at run time for types and annotation types, which lets other annotations such as
 * WSPComponent carry it.
 */
package cz.quararia.platform.webservices.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface WebServiceAccessible {
	
	
	// Optional and defaults to an empty string.
	String wspHandlerChain() default "";

}
