package cz.quararia.platform.commons.exception.annotation;

import cz.quararia.platform.essentials.exception.ErrorCode;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation specifies fallback message in case that no {@link ErrorCodeAlternatives} is found
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FallbackMessage {
    /**
     * Read at runtime from the annotated method. codeEnum and code together name the fallback
     * error code, and message gives its text.
     */
    Class<? extends ErrorCode> codeEnum();

    String code();

    String message();
}
