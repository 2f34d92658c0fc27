/*
 * Runtime-retained, documented marker annotation for fields; it has no elements, so only its
 * presence on a field matters.
 */
package cz.quararia.platform.commons.query.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface UESQueryAttribute {
	
}
