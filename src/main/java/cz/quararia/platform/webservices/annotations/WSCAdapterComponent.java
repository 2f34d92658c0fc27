/*
 * Type annotation kept at run time that is declared as an implementation stereotype with the name
 * postfix "WSCAdapter". It is also meta-annotated as a JSR-330 named qualifier.
 */
package cz.quararia.platform.webservices.annotations;

import cz.quararia.platform.container.annotations.ComponentStereotype;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Named;
import javax.inject.Qualifier;

@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@ComponentStereotype(
	type=ComponentStereotype.ComponentAnnotationType.IMPLEMENTATION,
	namePostfix="WSCAdapter"
)
@Named
@Qualifier
public @interface WSCAdapterComponent {
	
	// Defaults to the literal placeholder "${generate}" unless a name is given.
	String value() default "${generate}";

}
