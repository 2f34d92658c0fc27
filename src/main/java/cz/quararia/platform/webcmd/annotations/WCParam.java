/*
 * Deprecated parameter annotation kept at run time whose only member is a required string value.
 */
package cz.quararia.platform.webcmd.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Deprecated
public @interface WCParam {
	/**
	 * Has no default, so every use must supply it.
	 */
	public String value();
}
