package cz.quararia.platform.container.utils;

import cz.quararia.platform.container.annotations.Module;
import cz.quararia.platform.container.annotations.Submodule;
import cz.quararia.platform.essentials.reflection.PackageHelper;

import java.lang.annotation.Annotation;

public final class UESNamespaceHelper {

	private UESNamespaceHelper() {}


	/**
	 * Namespace from the nearest Submodule package, or else the nearest Module package, with dots
	 * replaced by the separator. Throws if there is no Module.
	 */
	public static String getUESNamespace(final Class<?> compCls, String namePartsSeparator) {
		String pkg = compCls.getPackage().getName();
		String result = getUESNamespace(pkg, Submodule.class, true);
		if (result == null) {
			result = getUESNamespace(pkg, Module.class, false);
		}
		// This cannot be null, because the Module lookup is not optional and throws instead of
		// returning null.
		result = result.replace(".", namePartsSeparator);
		return result;
	}

	/**
	 * Finds the namespace of the nearest package annotated by {@code anot}, relative to the
	 * parent of the system package.
	 * 
	 * @return the namespace, or {@code null} if {@code optional} is {@code true} and no such package exists
	 * @throws NamingConventionRTException if {@code optional} is {@code false} and there is
	 * no satisfaction, or if no system package is found.
	 */
	private static String getUESNamespace(final String pkg, final Class<? extends Annotation> anot, final boolean optional) {
		Package anotPkg = getAnotatedPackage(pkg, anot, null);
		if (anotPkg != null) {
			// Searches again from the original package, not from the annotated package.
			Package sysPkg = getAnotatedPackage(pkg, cz.quararia.platform.container.annotations.System.class, null);
			if (sysPkg == null) {
				throw new NamingConventionRTException(NamingConventionRTException.E05104.M01, "System package not found for the given package {0}. Please check the class path - package-info.class file with annotation {1} is missing in one of the parent packages.", pkg, cz.quararia.platform.container.annotations.System.class.getName());
			}
			String qName = anotPkg.getName();
			String sysPkgName = sysPkg.getName();
			// Keeps the system package's own last segment. Example: system a.b.sys and module
			// a.b.sys.m give sys.m. A system package name with no dot gives index 0, which keeps
			// the full name.
			int idx = sysPkgName.lastIndexOf('.') + 1;
			qName = qName.substring(Math.max(0, idx), qName.length());
			return qName;
		} else {
			if (!optional) {
				throw new NamingConventionRTException(NamingConventionRTException.E05104.M02, "Unable to find any parent package of {0} annotated by {1}. Please check the class path \u2013 package-info.class with the requested annotation is missing in one of the parent packages.", pkg, anot);
			} else return null;
		}
	}

	private static Package getAnotatedPackage(final String pkg, final Class<? extends Annotation> anot, final ClassLoader classLoader) {
		if (pkg != null) {
			// Packages that are not loaded may come back null; the search then moves up to the
			// parent package.
			Package pkgElm = PackageHelper.getPackage(pkg, null, classLoader);
			Annotation modAnot = pkgElm != null ? pkgElm.getAnnotation(anot) : null;
			if (modAnot != null) return pkgElm;
			else {
				// recursive search
				int idx = pkg.lastIndexOf('.');
				// Each step removes the last segment, so the top-level package is the last one
				// tried before the search returns null.
				String parent = idx > 0 ? pkg.substring(0, idx) : null;
				return getAnotatedPackage(parent, anot, classLoader);
			}
		} else return null;
	}
}
