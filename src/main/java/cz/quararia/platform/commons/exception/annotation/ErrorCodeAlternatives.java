package cz.quararia.platform.commons.exception.annotation;

import cz.quararia.platform.essentials.exception.ErrorCode;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation specifies packages of {@link ErrorCode} interfaces.
 * Those packages contains possible {@link ErrorCode}s (leaf implementation of interface), which
 * can occur in this package
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ErrorCodeAlternatives {
    /**
     * Kept at runtime so the listed ErrorCode types can be read by reflection. Several types may
     * be listed.
     */
    Class<? extends ErrorCode>[] value();
}
