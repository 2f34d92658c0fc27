/*
 * Wraps a compiler's RoundEnvironment and forwards each of its five methods, unchanged, to the
 * wrapped one.
 */
package cz.quararia.platform.apt.compiler;

import java.lang.annotation.Annotation;
import java.util.Set;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

/**
 * Round environment for the Java 6 compiler; passes every call through to the wrapped one.
 */
public class JavacRoundEnvironment6Fix implements RoundEnvironment {

	/**
	 * Set once in the constructor and read by every method, so a null wrapped environment makes
	 * each call throw NullPointerException.
	 */
	private final RoundEnvironment renv;

	public JavacRoundEnvironment6Fix(ProcessingEnvironment aPenv, RoundEnvironment aRenv) {
		renv = aRenv;
	}

	@Override
	public boolean processingOver() {
		return renv.processingOver();
	}

	@Override
	public boolean errorRaised() {
		return renv.errorRaised();
	}

	@Override
	public Set<? extends Element> getRootElements() {
		return renv.getRootElements();
	}

	@Override
	public Set<? extends Element> getElementsAnnotatedWith(TypeElement aAnnotation) {
		// The two overloads take the annotation as a TypeElement or as a Class; each returns the
		// wrapped environment's set as it is.
		return renv.getElementsAnnotatedWith(aAnnotation);
	}

	@Override
	public Set<? extends Element> getElementsAnnotatedWith(Class<? extends Annotation> aAnnotation) {
		return renv.getElementsAnnotatedWith(aAnnotation);
	}
}
