/*
 * Runs the same traversal as the name-based annotated class scanner, but keeps the TypeElement
 * objects themselves, so callers get elements they can inspect further. A type is reported when
 * it, or one of its own annotations, carries the given annotation. Nested types, field types,
 * method return and parameter types, and generic arguments are followed. The visited and result
 * sets persist on the instance across calls.
 */
package cz.quararia.platform.apt.visitor;

import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.Set;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementScanner6;

/**
 * Returns annotated class elements.
 */
public class AnnotatedTypeElementScanner extends ElementScanner6<Set<TypeElement>, Class<? extends Annotation>> {

	private final static String LANG_PREFIX = "java.lang";
	private final static String UTIL_PREFIX = "java.util";
	
	/**
	 * Keyed by element rather than by qualified name, so whether a type counts as seen rests on
	 * the equality of the elements the compiler hands out.
	 */
	private Set<TypeElement> visitedClasses = new HashSet<TypeElement>();
	private Set<TypeElement> annotatedClasses = new HashSet<TypeElement>();
	
	@Override
	public Set<TypeElement> visitType(TypeElement aElement, Class<? extends Annotation> aAnnotation) {
		if (!this.visitedClasses.contains(aElement)) {
			this.visitedClasses.add(aElement);
		
			String className = aElement.getQualifiedName().toString();
			// Checked after marking as visited, so a java.lang or java.util type is entered once
			// and skipped on every later reference.
			if (className.startsWith(LANG_PREFIX) || className.startsWith(UTIL_PREFIX)) {
				return this.annotatedClasses;
			}
			
			if (this.isAnnotated(aElement, aAnnotation)) {
				this.annotatedClasses.add(aElement);
			}
			
			super.visitType(aElement, aAnnotation);
		}
		
		return this.annotatedClasses;
	}
	
	@Override
	public Set<TypeElement> visitExecutable(ExecutableElement aElement, Class<? extends Annotation> aAnnotation) {
		TypeMirror typeMirror = aElement.getReturnType();
		this.visitTypeMirror(typeMirror, aAnnotation);
		// The inherited scan visits only the parameters, which is why the return type is handled
		// separately just above.
		super.visitExecutable(aElement, aAnnotation);

		return this.annotatedClasses;
	}
	
	@Override
	public Set<TypeElement> visitVariable(VariableElement aElement, Class<? extends Annotation> aAnnotation) {
		TypeMirror typeMirror = aElement.asType();
		// Not passed to super, since only the variable's declared type matters here.
		this.visitTypeMirror(typeMirror, aAnnotation);
		return this.annotatedClasses;
	}
	
	private void visitTypeMirror(TypeMirror aType, Class<? extends Annotation> aAnnotation) {
		//any return value (e.g. generic type)?
		if (aType instanceof DeclaredType) {
			DeclaredType type = (DeclaredType)aType;
			
			//return inner references (generics)
			for (TypeMirror innerType : type.getTypeArguments()) {
				this.visitTypeMirror(innerType, aAnnotation);
			}
			
			//return direct references
			type.asElement().accept(this, aAnnotation);
		}
	}
	
	private boolean isAnnotated(final TypeElement aElement, final Class<? extends Annotation> aAnnotation) {
		if (aElement.getAnnotation(aAnnotation) != null) {
			return true; 
		}
		
		//check for annotations of annotations
		for (AnnotationMirror annotation : aElement.getAnnotationMirrors()) {
			// A meta-annotated type also qualifies, e.g. a class marked @X where X is itself
			// annotated with aAnnotation.
			if (annotation.getAnnotationType().asElement().getAnnotation(aAnnotation) != null) {
				return true;
			}
		}
		return false;
	}
	
}
