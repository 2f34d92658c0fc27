package cz.quararia.platform.example;

import cz.quararia.platform.apt.AbstractAnnotationProcessor;
import cz.quararia.platform.apt.ProcessingContext;
import cz.quararia.platform.apt.model.MethodModel;
import cz.quararia.platform.apt.model.TypeModel;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import javax.lang.model.element.Element;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;

/**
 * The example's annotation processor: for each deprecated class X it generates a class XInfo
 * listing the public methods of X, from the FreeMarker template "info.ftl".
 */
public class InfoProcessor extends AbstractAnnotationProcessor {

	@Override
	@SuppressWarnings("unchecked")
	protected Class<? extends Annotation>[] getSupportedAnnotations() {
		// A generic array of Class<? extends Annotation> cannot be created directly, so a raw
		// Class array is returned and the unchecked warning is suppressed.
		return new Class[] { Deprecated.class };
	}

	@Override
	protected boolean process() {
		for (Element e : getProcessingContext().getRoundEnvironment().getElementsAnnotatedWith(Deprecated.class)) {
			// getElementsAnnotatedWith also returns deprecated methods, fields and constructors;
			// only types get an Info class.
			if (!(e instanceof TypeElement)) {
				continue;
			}
			generateSourceFile(new InfoModel(getProcessingContext(), (TypeElement) e), "info.ftl");
		}
		return true;
	}

	/** The model of a generated class: the deprecated class with "Info" appended to its name. */
	public static class InfoModel extends TypeModel {

		public InfoModel(ProcessingContext aCtx, TypeElement aElement) {
			super(aCtx, aElement);
		}

		@Override
		public String getQualifiedName() {
			// example.Job becomes example.JobInfo, the file the example reads back after
			// compiling.
			return super.getQualifiedName() + "Info";
		}

		public List<MethodModel> getPublicMethods() {
			return getMethods(Collections.singleton(Modifier.PUBLIC));
		}
	}
}
