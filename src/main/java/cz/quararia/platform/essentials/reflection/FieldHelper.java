package cz.quararia.platform.essentials.reflection;

import java.lang.reflect.Field;

/**
 * Finds fields, private ones included, in a class and its superclasses.
 */
public final class FieldHelper {

	private FieldHelper() {
	}

	/**
	 * @return the field declared in the class or the nearest superclass, or null when absent
	 */
	public static Field getField(Class<?> aClass, String aName) {
		for (Class<?> cls = aClass; cls != null; cls = cls.getSuperclass()) {
			try {
				// getDeclaredField sees private fields but not inherited ones, hence the walk
				// upward. A field in a subclass hides a same-named one above it, and interfaces
				// are not searched.
				return cls.getDeclaredField(aName);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		return null;
	}
}
