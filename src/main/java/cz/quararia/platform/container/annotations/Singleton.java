/*
 * Runtime-visible JSR-330 scope annotation for components; it has no attributes.
 */
package cz.quararia.platform.container.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@javax.inject.Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Singleton {

}
