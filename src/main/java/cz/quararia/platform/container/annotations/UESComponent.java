/*
 * Marks a type as a component, carrying javax.inject.Named and a stereotype with an empty name
 * prefix and postfix.
 */
package cz.quararia.platform.container.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Named;

@Documented
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@ComponentStereotype(namePrefix = "", namePostfix = "")
@Named
public @interface UESComponent {

	// Defaults to the stereotype's shared placeholder name.
	String value() default ComponentStereotype.DEFAULT_COMPONENT_NAME_GENERATE;

}
