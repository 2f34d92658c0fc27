/*
 * Type annotation kept at run time whose stereotype lists itself and WSCAdapterComponent as
 * implementation annotations. It is meta-annotated with Named and WebServiceAccessible.
 */
package cz.quararia.platform.webservices.annotations;

import cz.quararia.platform.container.annotations.ComponentStereotype;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Named;

@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@ComponentStereotype(
	implementationAnnotations={
		WSPComponent.class,
		WSCAdapterComponent.class			
	}
)
@Named
@WebServiceAccessible
public @interface WSPComponent {
	
	// Defaults to the same "${generate}" placeholder as WSCAdapterComponent.
	String value() default "${generate}";

}
