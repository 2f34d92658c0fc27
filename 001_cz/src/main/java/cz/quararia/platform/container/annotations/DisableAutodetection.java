package cz.quararia.platform.container.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Has no explicit retention, so it falls back to CLASS retention and cannot be read through
 * reflection at runtime.
 */
@Target({ ElementType.ANNOTATION_TYPE, ElementType.TYPE })
public @interface DisableAutodetection {}
