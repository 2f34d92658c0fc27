/*
 * Deprecated type-level annotation that picks a scope, singleton by default; the enum's toString
 * returns lowercase names.
 */
package cz.quararia.platform.container.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Deprecated
public @interface Scope {

	public static enum ScopeType {
		SINGLETON("singleton"),
		PROTOTYPE("prototype"),;

		/**
		 * Lowercase name that toString returns, e.g. "prototype" for PROTOTYPE.
		 */
		private String val;

		private ScopeType(String val) {
			this.val = val;
		}

		@Override
		public String toString() {
			return this.val;
		}
	}

	ScopeType value() default ScopeType.SINGLETON;
}
