package cz.quararia.platform.apt.model;

import cz.quararia.platform.apt.ProcessingContext;
import cz.quararia.platform.container.annotations.Module;
import cz.quararia.platform.container.annotations.Submodule;
import cz.quararia.platform.essentials.reflection.PackageHelper;

import java.lang.annotation.Annotation;

import javax.lang.model.element.PackageElement;

/**
 * A model of a POJO package descriptor.
 * 
 */
public class PackageModel extends AbstractModel<PackageElement> {

    private String systemPkgName;

    public PackageModel(ProcessingContext ctx, PackageElement element) {
        super(ctx, element);
    }

    public String getQualifiedName() {
        return getElement().getQualifiedName().toString();
    }

    /**
     * Returns a qualified name of the module that this package points to. If the package points to a
     * submodule it returns the qualified name of the parent module.
     * 
     * example:
     * <p/>
     * <code>
     * For a package  "cz.quararia.system.artifactid.myResource" that points allows resource implementation 
     * or contract it would return String "artifactid.myResource"<br>
     * For a package "cz.quararia.system.artifactid.myResource.mysubResource" it would still return 
     * a String "artifactid.myResource" because the submodule artifact is part of the myResource
     * artifact.
     * </code> <br>
     * 
     * @return {@link String} with the module canonical package name portion
     * @throws APTModelRTException
     *             if nesessary annotations ({@link System} and {@link Module}) are missing on the
     *             pkg in this package and the package breadcrumb in it's context-jobID.
     */
    public String getModuleQualifiedName() {
        // Optional is true, so a missing Module gives null instead of an exception;
        // getSystemPkgName can still throw once a Module package has been found.
        final String result = getQualifiedNameFor(Module.class, true);
        return result;
    }

    /**
     * Returns the artifactId portion of the canonical package name. <br>
     * example:
     * <p/>
     * <code>
     * The package  "cz.quararia.system.artifactid.someRsc" would return String "artifactid.someRsc".<br>
     * The package "cz.quararia.system.artifactid.someRsc.submodule" would return String
     * "artifactid.someRsc.submodule".
     * </code>
     * 
     * @return {@link String} with the module canonical package name portion
     * @throws APTModelRTException
     *             if nesessary annotations ({@link System} and {@link Submodule}) are missing on
     *             the pkg in this package and the package breadcrumb in it's context-jobID.
     */
    public String getSubmoduleQualifiedName() {
        final String result = getQualifiedNameFor(Submodule.class, true);
        return result;
    }

    /**
     * Returns the UES namespace to be used when generating DTO classes
     * 
     * @return {@link String} with the module canonical package name portion
     * @throws APTModelRTException
     *             if nesessary annotations ({@link System} and {@link Submodule} or {@link Module})
     *             are missing on the pkg in this package and the package breadcrumb in it's
     *             context-jobID.
     */
    public String getUESNamespace() {
        // Submodule is tried first because it is the nearer annotation; only the Module fallback
        // is mandatory, so this throws only when neither is found.
        String result = getQualifiedNameFor(Submodule.class, true);
        if (result == null) {
            result = getQualifiedNameFor(Module.class, false);
        }
        return result;
    }

    /**
     * Finds the nearest package, this one included, that carries anot, then cuts off the System
     * package prefix. If none is found, the result is null when optional is true, otherwise an
     * exception.
     */
    private String getQualifiedNameFor(final Class<? extends Annotation> anot, boolean optional) {
        String qName = getAnotatedPkgName(getQualifiedName(), anot);
        if (qName != null) {
            final String systemName = getSystemPkgName();
            // The cut is after the last dot of the System package name. For System package
            // "cz.quararia.system", idx is 7, so "cz.quararia.system.artifactid.x" becomes
            // "system.artifactid.x".
            final int idx = systemName.lastIndexOf('.') + 1;
            qName = qName.substring(idx, qName.length());
        } else if (!optional) {
            throw new APTModelRTException(
                    APTModelRTException.E05603.M01,
                    "Unable to detect part of the package {0} anotated by {1}."
                            + "Please check that packages in your API-project contain a package-info.java"
                            + " file with the package definition anotated by the requested annotation {1}",
                    getQualifiedName(), anot);
        }

        return qName;
    }

    /**
     * Climbs one segment at a time and returns the first package name whose Package has anot.
     * Names the context class loader cannot resolve are passed over, not treated as an end.
     * Returns null after the top-level segment.
     */
    private String getAnotatedPkgName(final String pkgName, final Class<? extends Annotation> anot) {
        final Package pkg = PackageHelper.getPackage(pkgName, null, Thread.currentThread()
                .getContextClassLoader());
        if (pkg != null) {
            final Annotation modAnot = pkg.getAnnotation(anot);
            if (modAnot != null) {
                return pkgName;
            }
        }
        final int idx = pkgName.lastIndexOf('.');
        if (idx >= 0) {
            final String parent = pkgName.substring(0, idx);
            return getAnotatedPkgName(parent, anot);
        } else {
            return null;
        }
    }

    /**
     * Looked up once and cached. A failed lookup throws and leaves the field null, so the next
     * call searches again.
     */
    private String getSystemPkgName() {
        if (systemPkgName == null) {
            systemPkgName = getAnotatedPkgName(getQualifiedName(),
                    cz.quararia.platform.container.annotations.System.class);
            if (systemPkgName == null) {
                throw new APTModelRTException(
                        APTModelRTException.E05603.M01,
                        "Unable to detect part of the package {0} anotated by {1}."
                                + "Please check that a package-info.java file wthe package definition anotated by"
                                + " the requested annotation {1} is on your classpath.",
                        getQualifiedName(), cz.quararia.platform.container.annotations.System.class);

            }
        }
        return systemPkgName;
    }

    public PackageModel getParentPackage() {
        String qName = getQualifiedName();
        final int idx = qName.lastIndexOf(".");
        // A top-level name (no dot) has no parent and gives null. An unknown parent name yields a
        // model with a null element, since getPackageElement returns null for it.
        if (idx > 0) {
            String parentName = qName.substring(0, idx);
            PackageElement parentPkgElm = getContext().getProcessingEnvironment().getElementUtils()
                    .getPackageElement(parentName);
            return new PackageModel(getContext(), parentPkgElm);
        } else {
            return null;
        }
    }

}
