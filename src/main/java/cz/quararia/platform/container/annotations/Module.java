/*
 * Package annotation with a mandatory prefix; UESNamespaceHelper requires a Module package above a
 * class when no Submodule package is found.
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
public @interface Module {
	String prefix();
}
