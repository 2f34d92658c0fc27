/*
 * Marks a field or type, such as an error-code enum constant, with an HTTP error status that can
 * be read at run time.
 */
package cz.quararia.platform.webcmd.annotations;

import cz.quararia.platform.webcmd.HttpErrorStatus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.TYPE })
@Documented
public @interface HttpStatusCodeMapping {
	// Used when the annotation is written without a value.
	public HttpErrorStatus value() default HttpErrorStatus.INTERNAL_SERVER_ERROR;
}
