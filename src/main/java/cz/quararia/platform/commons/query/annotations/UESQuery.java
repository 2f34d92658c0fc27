/*
 * Runtime-retained field annotation naming the DTO class a query returns and its default ORDER BY
 * text, "name, code" unless overridden.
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
public @interface UESQuery {

    Class<?> resultDTO();

    public String defaultOrderBy() default "name, code";
}
