package cz.quararia.platform.sysc.beregistry.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines a business entity type by its class; read by BERegistryProcessor. Without an id the processor's id
 * generator gives one; without a parent the code of the nearest annotated superclass is the parent.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface UESBusinessEntity {

	/**
	 * Code of the business entity type.
	 */
	String code();

	/**
	 * ID of the business entity type; empty means generated.
	 */
	String id() default "";

	/**
	 * Name of the business entity type.
	 */
	String name();

	/**
	 * Code of the parent type; empty means the nearest annotated superclass.
	 */
	String parent() default "";
}
