package cz.quararia.platform.container.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field, setter or constructor into which the container injects a component.
 */
@Documented
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR })
@Retention(RetentionPolicy.RUNTIME)
public @interface Inject {

	/**
	 * An optional dependency stays null when no component fits; a required one fails the
	 * creation of the component.
	 */
	boolean optional() default false;
}
