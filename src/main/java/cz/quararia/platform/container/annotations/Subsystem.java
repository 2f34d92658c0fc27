/*
 * Package annotation with a required prefix and an optional application code that defaults to
 * empty, both readable at runtime.
 */
package cz.quararia.platform.container.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.PACKAGE })
@Documented
public @interface Subsystem {
	String prefix();

	String appCode() default "";
}
