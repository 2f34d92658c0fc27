package cz.quararia.platform.essentials.reflection;

/**
 * Finds packages by name, also those that hold no class but a package-info.
 */
public final class PackageHelper {

	private PackageHelper() {
	}

	/**
	 * Loads {@code <package>.package-info} through the class loader, so that the package and its
	 * annotations are known even when no class of it has been loaded.
	 *
	 * @param aName package name
	 * @param aDefault returned when the package cannot be found
	 * @param aClassLoader class loader to look in; the one of this class when null
	 * @return the package, or aDefault
	 */
	public static Package getPackage(String aName, Package aDefault, ClassLoader aClassLoader) {
		ClassLoader cl = aClassLoader != null ? aClassLoader : PackageHelper.class.getClassLoader();
		try {
			// Loaded without initialization. Its getPackage() carries the package annotations.
			return Class.forName(aName + ".package-info", false, cl).getPackage();
		} catch (ClassNotFoundException | LinkageError e) {
			// getDefinedPackage looks only at this loader, not its parents. A package without
			// package-info is found only once one of its classes has been defined there.
			Package pkg = cl.getDefinedPackage(aName);
			return pkg != null ? pkg : aDefault;
		}
	}
}
