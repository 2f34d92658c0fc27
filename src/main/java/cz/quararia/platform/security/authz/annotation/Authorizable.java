package cz.quararia.platform.security.authz.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks annotations that are meta-annotated with {@link Authorize} and optionally other annotations.
 * <p>
 * In other words, this annotation marks an annotation which is to be used to annotate methods and which
 * is itself annotated with {@link Authorize} and optionally other annotations. This allows for
 * meta-annotating the method with other annotations along with the initial required {@link Authorize}
 * annotation.
 * 
 */
@Documented
@Target({ ElementType.ANNOTATION_TYPE, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface Authorizable {

}
