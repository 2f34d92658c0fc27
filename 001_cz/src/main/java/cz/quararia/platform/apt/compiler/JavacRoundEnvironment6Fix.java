package cz.quararia.platform.apt.compiler;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementScanner6;
import javax.lang.model.util.Elements;

/**
 * Round environment for the Java 6 compiler, whose own one misses annotated elements: the
 * annotated elements are found by scanning the root elements, their members and parameters, with
 * inherited annotations counted.
 */
public class JavacRoundEnvironment6Fix implements RoundEnvironment {

	private final ProcessingEnvironment penv;

	private final RoundEnvironment renv;

	public JavacRoundEnvironment6Fix(ProcessingEnvironment aPenv, RoundEnvironment aRenv) {
		penv = aPenv;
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
	public Set<? extends Element> getElementsAnnotatedWith(final TypeElement aAnnotation) {
		final Elements elements = penv.getElementUtils();
		final Set<Element> result = new LinkedHashSet<Element>();
		ElementScanner6<Void, Void> scanner = new ElementScanner6<Void, Void>() {

			@Override
			public Void scan(Element aElement, Void aParam) {
				for (AnnotationMirror am : elements.getAllAnnotationMirrors(aElement)) {
					if (am.getAnnotationType().asElement().equals(aAnnotation)) {
						result.add(aElement);
					}
				}
				return super.scan(aElement, aParam);
			}
		};
		scanner.scan(getRootElements(), null);
		return Collections.unmodifiableSet(result);
	}

	@Override
	public Set<? extends Element> getElementsAnnotatedWith(Class<? extends Annotation> aAnnotation) {
		TypeElement annotType = penv.getElementUtils().getTypeElement(aAnnotation.getCanonicalName());
		if (annotType == null) {
			return Collections.emptySet();
		}
		return getElementsAnnotatedWith(annotType);
	}
}
