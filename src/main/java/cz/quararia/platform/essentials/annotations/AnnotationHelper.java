package cz.quararia.platform.essentials.annotations;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;

/**
 * Reads annotations and their attributes.
 */
public final class AnnotationHelper {

	private AnnotationHelper() {
	}

	/**
	 * @return the value of the attribute, or null when the annotation has no such attribute
	 */
	public static Object getAnnotationAttributeValue(Annotation aAnnotation, String aAttributeName) {
		try {
			// Attributes take no parameters, so none are given. An unknown name, or an invocation
			// that throws, gives null.
			Method attr = aAnnotation.annotationType().getMethod(aAttributeName);
			return attr.invoke(aAnnotation);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/**
	 * Looks for the annotation on the element; when it is not there and aSearchHierarchy is set,
	 * on the superclasses and interfaces of aClass.
	 *
	 * @return the annotation found first, or null
	 */
	public static <A extends Annotation> A getAnnotation(AnnotatedElement aElement, Class<?> aClass,
			Class<A> aAnnotationType, boolean aSearchHierarchy) {
		A annotation = aElement.getAnnotation(aAnnotationType);
		// A null aClass ends the search after the element itself, whatever aSearchHierarchy says.
		if (annotation != null || !aSearchHierarchy || aClass == null) {
			return annotation;
		}
		// Interfaces are searched depth first before the superclass, so an interface annotation
		// wins over a superclass one. Only the supertypes themselves are read, not their members.
		for (Class<?> ifc : aClass.getInterfaces()) {
			annotation = getAnnotation(ifc, ifc, aAnnotationType, true);
			if (annotation != null) {
				return annotation;
			}
		}
		Class<?> superClass = aClass.getSuperclass();
		return superClass != null ? getAnnotation(superClass, superClass, aAnnotationType, true) : null;
	}
}
