/*
 * Gathers type elements reachable from a starting type through @XmlSeeAlso lists, nested types,
 * field types, method return and parameter types, and their generic arguments. The superclass is
 * not followed. Every type it enters is recorded, java.lang and java.util ones included, but it
 * does not descend into those. The ProcessingEnvironment serves to resolve @XmlSeeAlso class names
 * to elements, and the visited and collected sets persist on the instance.
 */
package cz.quararia.platform.apt.visitor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementScanner6;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Returns referenced XmlSeeAlso class elements from class / interface (directly, by referencing a inner class / interface or indirectly through referenced elements fields and operations).
 */
public class XmlSeeAlsoTypeElementScanner extends ElementScanner6<Set<TypeElement>, ProcessingEnvironment> {

	private final static String LANG_PREFIX = "java.lang";
	private final static String UTIL_PREFIX = "java.util";
	
	private Set<TypeElement> visitedClasses = new HashSet<TypeElement>();
	private Set<TypeElement> referencedClasses = new HashSet<TypeElement>();
	
	@Override
	public Set<TypeElement> visitType(TypeElement aElement, ProcessingEnvironment aEnv) {
		if (!this.visitedClasses.contains(aElement)) {
			this.visitedClasses.add(aElement);
		
			String className = aElement.getQualifiedName().toString();
			
			//add current element
			this.referencedClasses.add(aElement);
			
			if (className.startsWith(LANG_PREFIX) || className.startsWith(UTIL_PREFIX)) {
				return this.referencedClasses;
			}
			
			
			//deep scan xml elements
			for (TypeElement element : this.getXmlSeeAlsoElements(aElement, aEnv)) {
				element.accept(this, aEnv);
			}
			
			//deep scan current element
			super.visitType(aElement, aEnv);
		}
		
		return this.referencedClasses;
	}
	
	@Override
	public Set<TypeElement> visitExecutable(ExecutableElement aElement, ProcessingEnvironment aEnv) {
		TypeMirror typeMirror = aElement.getReturnType();
		this.visitTypeMirror(typeMirror, aEnv);
		super.visitExecutable(aElement, aEnv);

		return this.referencedClasses;
	}
	
	@Override
	public Set<TypeElement> visitVariable(VariableElement aElement, ProcessingEnvironment aEnv) {
		TypeMirror typeMirror = aElement.asType();
		// The variable's own enclosed elements are not scanned, because its declared type is all
		// that is needed.
		this.visitTypeMirror(typeMirror, aEnv);
		return this.referencedClasses;
	}
	
	private void visitTypeMirror(TypeMirror aType, ProcessingEnvironment aEnv) {
		//any return value (e.g. generic type)?
		if (aType instanceof DeclaredType) {
			DeclaredType type = (DeclaredType)aType;
			
			//return inner references (generics)
			for (TypeMirror innerType : type.getTypeArguments()) {
				this.visitTypeMirror(innerType, aEnv);
			}
			
			//return direct references
			type.asElement().accept(this, aEnv);
		}
	}
	
	private List<TypeElement> getXmlSeeAlsoElements(final TypeElement aElement, final ProcessingEnvironment aEnv) {
		List<TypeElement> result = new ArrayList<TypeElement>();
		
		for (AnnotationMirror annotation : aElement.getAnnotationMirrors()) {
			if (annotation.getAnnotationType().toString().equals(XmlSeeAlso.class.getName())) {
				for (Map.Entry<? extends ExecutableElement, ? extends AnnotationValue> entry : annotation.getElementValues().entrySet()) {
					if (entry.getKey().getSimpleName().toString().equals("value")) {
						// Each entry's source-form text, e.g. pets.Cat.class, is cut at the last
						// dot to pets.Cat and resolved with Elements.getTypeElement.
						for (Object clsName : (List<?>)entry.getValue().getValue()) {
							String tmp = clsName.toString();
							result.add(aEnv.getElementUtils().getTypeElement(tmp.substring(0, tmp.lastIndexOf('.'))));
						}
					}
				}
			}
		}
		
		return result;
	}
	
}
