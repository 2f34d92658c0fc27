/*
 * Package annotation with an optional prefix, empty by default; UESNamespaceHelper tries the
 * nearest Submodule package before any Module.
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
public @interface Submodule {
	String prefix() default "";
}
