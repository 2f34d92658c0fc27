package cz.quararia.platform.commons.entity.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the main entity of a service call: the parameter holding it, or the method whose call
 * concerns it.
 */
@Documented
@Target({ ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface MainEntity {

	/** Whether the call may be made without a main entity. */
	boolean optional() default false;
}
