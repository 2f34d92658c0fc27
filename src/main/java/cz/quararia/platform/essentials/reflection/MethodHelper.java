package cz.quararia.platform.essentials.reflection;

import java.lang.reflect.Method;

/**
 * Finds methods, non-public ones included, in a class and its superclasses.
 */
public final class MethodHelper {

	private MethodHelper() {
	}

	/**
	 * @return the method with exactly these parameter types, public ones (inherited from
	 *         interfaces too) first, or null when absent
	 */
	public static Method getMethod(Class<?> aClass, String aName, Class<?>... aParameterTypes) {
		try {
			return aClass.getMethod(aName, aParameterTypes);
		} catch (NoSuchMethodException e) {
			// look for a non-public one
		}
		// getDeclaredMethod sees only the class's own methods, so superclasses are walked.
		// Non-public interface methods are not found, and types must match exactly, with no
		// widening or boxing.
		for (Class<?> cls = aClass; cls != null; cls = cls.getSuperclass()) {
			try {
				return cls.getDeclaredMethod(aName, aParameterTypes);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		return null;
	}
}
