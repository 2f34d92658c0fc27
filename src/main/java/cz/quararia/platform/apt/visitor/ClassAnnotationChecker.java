/*
 * Answers, for a single class or interface, whether it carries the given annotation directly or
 * through one of its own annotations. It neither descends into members nor keeps state, so one
 * instance can be reused. Every element kind other than a type throws
 * UnsupportedOperationException, so callers must pass only type elements.
 */
package cz.quararia.platform.apt.visitor;

import java.lang.annotation.Annotation;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.TypeParameterElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.AbstractElementVisitor6;

/**
 * Checks if a class / interface is annotated with a particular annotation.
 */
public class ClassAnnotationChecker extends AbstractElementVisitor6<Boolean, Class<? extends Annotation>> {

	@Override
	public Boolean visitType(TypeElement aElement, Class<? extends Annotation> aAnnotation) {
		if (this.isAnnotated(aElement, aAnnotation)) {
			return Boolean.TRUE;
		}
		
		return Boolean.FALSE;

	}
	
	/**
	 * Non-type elements fail immediately rather than answering false.
	 */
	@Override
	public Boolean visitExecutable(ExecutableElement aElement, Class<? extends Annotation> aAnnotation) {
		throw new UnsupportedOperationException("Visiting an executable element is not supported.");
	}
	
	@Override
	public Boolean visitPackage(PackageElement aElement, Class<? extends Annotation> aAnnotation) {
		throw new UnsupportedOperationException("Visiting a package element is not supported.");
	}
	
	@Override
	public Boolean visitTypeParameter(TypeParameterElement aElement, Class<? extends Annotation> aAnnotation) {
		throw new UnsupportedOperationException("Visiting a type parameter element is not supported.");
	}
	
	@Override
	public Boolean visitVariable(VariableElement aElement, Class<? extends Annotation> aAnnotation) {
		throw new UnsupportedOperationException("Visiting a variable element is not supported.");
	}
	
	private boolean isAnnotated(final TypeElement aElement, final Class<? extends Annotation> aAnnotation) {
		// getAnnotation finds the annotation on the type itself. The loop below adds the one-level
		// meta-annotated case, e.g. @X where X carries aAnnotation, but not deeper chains.
		if (aElement.getAnnotation(aAnnotation) != null) {
			return true; 
		}
		
		//check for annotations of annotations
		for (AnnotationMirror annotation : aElement.getAnnotationMirrors()) {
			if (annotation.getAnnotationType().asElement().getAnnotation(aAnnotation) != null) {
				return true;
			}
		}
		return false;
	}
	
}
