/*
 * Meta-annotation placed on other annotation types to describe component naming and kind;
 * UESComponent applies it with an empty prefix and postfix. The constants hold shared values: a
 * placeholder name, an order of zero, and a "not specified" marker.
 */
package cz.quararia.platform.container.annotations;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentStereotype {

	public static final String DEFAULT_COMPONENT_NAME_GENERATE = "${generate}";
	public static final int COMMON_COMPONENT_ORDER = 0;
	public static final String NOT_SPECIFIED = "N/A";

	public static enum ComponentAnnotationType {
		INTERFACE,
		IMPLEMENTATION,
		INTERFACE_AND_IMPLEMENTATION,
	}

	// Defaults to NOT_SPECIFIED, which differs from the empty string that UESComponent sets.
	String namePrefix() default ComponentStereotype.NOT_SPECIFIED;

	String namePostfix() default ComponentStereotype.NOT_SPECIFIED;

	Class<? extends Annotation>[] implementationAnnotations() default {};

	ComponentAnnotationType type() default ComponentAnnotationType.INTERFACE_AND_IMPLEMENTATION;
}
