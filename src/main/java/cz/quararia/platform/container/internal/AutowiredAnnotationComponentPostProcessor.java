/*
 * Makes Spring inject dependencies for fields, constructors and methods marked with Spring's
 * Autowired or Value, the standard javax Inject, or the platform's own Inject. For any annotation
 * with an 'optional' attribute, that attribute decides whether the dependency is required.
 */
package cz.quararia.platform.container.internal;

import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.AutowiredAnnotationBeanPostProcessor;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.annotation.AnnotationAttributes;

public class AutowiredAnnotationComponentPostProcessor extends
		AutowiredAnnotationBeanPostProcessor {

	public AutowiredAnnotationComponentPostProcessor() {
		super();

		final Set<Class<? extends Annotation>> autowiredAnnotations = new HashSet<Class<? extends Annotation>>();
		autowiredAnnotations.add(Autowired.class);
		autowiredAnnotations.add(Value.class);
		autowiredAnnotations.add(Inject.class);
		autowiredAnnotations.add(cz.quararia.platform.container.annotations.Inject.class);
		// This replaces the parent's default annotation set instead of extending it, so an
		// annotation missing from this set never triggers injection.
		this.setAutowiredAnnotationTypes(autowiredAnnotations);
	}

	@Override
	protected boolean determineRequiredStatus(AnnotationAttributes aAnnotation) {
		if (aAnnotation.containsKey("optional")) { // handles the 'optional' attribute of
													// cz.quararia.platform.container.annotations.Inject
			return !(aAnnotation.getBoolean("optional"));
		}

		// Annotations without an 'optional' key, such as Autowired, fall back to the parent's
		// rule, which reads a 'required' attribute where one exists.
		return super.determineRequiredStatus(aAnnotation);
	}
}
