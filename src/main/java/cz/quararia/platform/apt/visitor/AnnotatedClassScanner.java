/*
 * Collects the qualified names of annotated types reachable from a starting class. Reachable means
 * the type itself, its nested types, the declared types of its fields, method return types and
 * parameters, and their generic arguments. visitType checks a type and descends into it, while
 * visitExecutable and visitVariable pass member types back into visitType through visitTypeMirror.
 * Both sets live on the instance, so every call returns the same growing set and a reused scanner
 * keeps its earlier results.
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
 * Returns annotated classes referenced from class / interface (directly, by referencing a inner class / interface or indirectly through referenced elements fields and operations).
 */
public class AnnotatedClassScanner extends ElementScanner6<Set<String>, Class<? extends Annotation>> {

	private final static String LANG_PREFIX = "java.lang";
	
	private final static String UTIL_PREFIX = "java.util";
	
	private Set<String> visitedClasses = new HashSet<String>();
	private Set<String> annotatedClasses = new HashSet<String>();
	
	@Override
	public Set<String> visitType(TypeElement aElement, Class<? extends Annotation> aAnnotation) {
		String className = aElement.getQualifiedName().toString();
		
		// The name is recorded before descending, so classes that reference each other end the
		// recursion instead of looping.
		if (!this.visitedClasses.contains(className)) {
			this.visitedClasses.add(className);
			
			// java.lang and java.util types, subpackages included, are never reported or descended
			// into, though they stay marked as visited.
			if (className.startsWith(LANG_PREFIX) || className.startsWith(UTIL_PREFIX)) {
				return this.annotatedClasses;
			}
			
			if (this.isAnnotated(aElement, aAnnotation)) {
				this.annotatedClasses.add(className);
			}
			
			// Scanning the enclosed elements routes fields, methods, constructors and nested types
			// to the overrides below.
			super.visitType(aElement, aAnnotation);
		}
		
		return this.annotatedClasses;
	}
	
	@Override
	public Set<String> visitExecutable(ExecutableElement aElement, Class<? extends Annotation> aAnnotation) {
		TypeMirror typeMirror = aElement.getReturnType();
		this.visitTypeMirror(typeMirror, aAnnotation);
		super.visitExecutable(aElement, aAnnotation);

		return this.annotatedClasses;
	}
	
	@Override
	public Set<String> visitVariable(VariableElement aElement, Class<? extends Annotation> aAnnotation) {
		TypeMirror typeMirror = aElement.asType();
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
			if (annotation.getAnnotationType().asElement().getAnnotation(aAnnotation) != null) {
				return true;
			}
		}
		return false;
	}
	
}
