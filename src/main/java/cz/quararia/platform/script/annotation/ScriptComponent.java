/*
 * Declares a runtime type annotation that acts as a container component stereotype with empty name
 * prefix and postfix and is itself marked @Named.
 */
package cz.quararia.platform.script.annotation;

import cz.quararia.platform.container.annotations.ComponentStereotype;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Named;

/**
 * Component stereotype annotation for script components.
 * 
 */
@Documented
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@ComponentStereotype(namePrefix = "", namePostfix = "")
@Named
public @interface ScriptComponent {

    // Names left unset default to the literal "${generate}".
    String value() default "${generate}";

}
