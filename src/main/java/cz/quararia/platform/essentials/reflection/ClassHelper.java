package cz.quararia.platform.essentials.reflection;

/**
 * Loads classes by name without failing.
 */
public final class ClassHelper {

	private ClassHelper() {
	}

	/**
	 * Loads the class through the thread's context class loader, else through this one's, without
	 * initializing it.
	 *
	 * @return the class, or null when it cannot be loaded
	 */
	public static Class<?> getClass(String aClassName) {
		if (aClassName == null || aClassName.isEmpty()) {
			return null;
		}
		ClassLoader ctx = Thread.currentThread().getContextClassLoader();
		// The context loader is tried first, and a null loader is skipped. LinkageError is caught
		// too, so a class that fails to link counts as not loadable.
		for (ClassLoader cl : new ClassLoader[] { ctx, ClassHelper.class.getClassLoader() }) {
			if (cl == null) {
				continue;
			}
			try {
				return Class.forName(aClassName, false, cl);
			} catch (ClassNotFoundException | LinkageError e) {
				// try the next loader
			}
		}
		return null;
	}
}
