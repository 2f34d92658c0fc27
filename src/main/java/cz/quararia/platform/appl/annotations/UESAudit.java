/*
 * Runtime-retained marker for types, methods or other annotations whose use case is recorded in
 * the application log. It carries the use case type and a propagation mode for nested runtimes.
 */
package cz.quararia.platform.appl.annotations;

import cz.quararia.platform.appl.Propagation;
import cz.quararia.platform.appl.UseCaseType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a use case whose processing is recorded in the application log.
 */
@Target({ ElementType.ANNOTATION_TYPE, ElementType.TYPE, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface UESAudit {

    // When omitted, this is SUPPORTS; SKIP is the only other choice.
    Propagation propagation() default Propagation.SUPPORTS;
    
    // There is no default, so every use must name COMMAND or VISUAL_UC.
    UseCaseType useCaseType();

}
