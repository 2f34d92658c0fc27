/*
 * Decides whether a given class is named by the root type or by the declared types of its direct
 * members. These are fields, method and constructor return types, thrown types, parameters and
 * their generic arguments. Only the first visited type has its enclosed elements scanned; every
 * type reached later is just compared by name. classReferenced and firstLevel stay on the
 * instance, so each instance serves one root type.
 */
package cz.quararia.platform.apt.visitor;

import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.TypeParameterElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.AbstractElementVisitor6;

/**
 * Checks if a class is referenced within a class / interface.
 */
public class ClassReferenceChecker extends AbstractElementVisitor6<Boolean, Class<?>> {

	private Boolean classReferenced = Boolean.FALSE;
	/**
	 * Cleared on the first visitType call, which keeps nested types and member types from being
	 * descended into.
	 */
	private boolean firstLevel = true;
	
	@Override
	public Boolean visitType(TypeElement aElement, Class<?> aClass) {
		// Compared as strings, e.g. a field of type java.util.Date matches Date.class because both
		// give java.util.Date.
		if (aElement.getQualifiedName().toString().equals(aClass.getName())) {
			this.classReferenced = Boolean.TRUE;
		}
		
		// Once a match is found the flag stays TRUE, so every later visit returns TRUE. If the
		// root itself matches, its members are not scanned at all.
		if (this.firstLevel && !this.classReferenced) {
			//search for reference in the enclosed elements of the first level only
			this.firstLevel = false;
			for (Element e : aElement.getEnclosedElements()) {
				e.accept(this, aClass);
			}
		}
		return this.classReferenced;
	}
	
	@Override
	public Boolean visitExecutable(ExecutableElement aElement, Class<?> aClass) {
		TypeMirror typeMirror = aElement.getReturnType();
		this.visitTypeMirror(typeMirror, aClass);
		
		//check exceptions
        for (TypeMirror exception : aElement.getThrownTypes()) {
            this.visitTypeMirror(exception, aClass);
        }
		
        //check parameters
        for (VariableElement param : aElement.getParameters()) {
            param.accept(this, aClass);
        }
	
        return this.classReferenced;
	}
	
	@Override
	public Boolean visitVariable(VariableElement aElement, Class<?> aClass) {
		TypeMirror typeMirror = aElement.asType();
		this.visitTypeMirror(typeMirror, aClass);
		return this.classReferenced;
	}
	
	@Override
	public Boolean visitPackage(PackageElement aElement, Class<?> aClass) {
		throw new UnsupportedOperationException("Visiting a package element is not supported.");
	}
	
	@Override
	public Boolean visitTypeParameter(TypeParameterElement aElement, Class<?> aClass) {
		throw new UnsupportedOperationException("Visiting a type parameter element is not supported.");
	}
	
	/**
	 * For List<Foo>, Foo is checked and then List. Each reaches visitType, which only compares
	 * names because firstLevel is already false.
	 */
	private void visitTypeMirror(TypeMirror aType, Class<?> aClass) {
		//any return value (e.g. generic type)?
		if (aType instanceof DeclaredType) {
			DeclaredType type = (DeclaredType)aType;
			
			//return inner references (generics)
			for (TypeMirror innerType : type.getTypeArguments()) {
				this.visitTypeMirror(innerType, aClass);
			}
			
			//return direct references
			type.asElement().accept(this, aClass);
		}
	}
	
}
