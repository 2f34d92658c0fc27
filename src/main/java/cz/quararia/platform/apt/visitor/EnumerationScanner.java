/*
 * Collects the qualified names of enum types reachable from a starting class through its nested
 * types, field types, method return and parameter types, and their generic arguments. Types in the
 * java namespaces outside java.lang and java.util are still walked, but they are never reported.
 * The NullType parameter is only passed along and never read. Visited and found names persist on
 * the instance between calls.
 */
package cz.quararia.platform.apt.visitor;

import java.util.HashSet;
import java.util.Set;

import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.NullType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementScanner6;

/**
 * Scans class for referenced enumerations.
 */
public class EnumerationScanner extends ElementScanner6<Set<String>, NullType> {

	private final static String LANG_PREFIX = "java.lang";
	private final static String UTIL_PREFIX = "java.util";
	/**
	 * Any name starting with java, javax included, is kept out of the result, even though such
	 * types may still be descended into.
	 */
	private final static String JAVA_PREFIX = "java";
	private final static String ENUM_CLASS = Enum.class.getName();
	
	private Set<String> visitedClasses = new HashSet<String>();
	private Set<String> enumerations = new HashSet<String>();
	
	@Override
	public Set<String> visitType(TypeElement aElement, NullType aParam) {
		String className = aElement.getQualifiedName().toString();
		
		if (!this.visitedClasses.contains(className)) {
			// Stored by name before descending. An enum's constants have the enum's own type, so
			// visiting them stops at this check.
			this.visitedClasses.add(className);
			
			
			if ((className.startsWith(LANG_PREFIX) || className.startsWith(UTIL_PREFIX))) {
				return this.enumerations;
			}
			
			if (!className.startsWith(JAVA_PREFIX) && this.isEnumeration(aElement)) {
				this.enumerations.add(className);
			}
			
			super.visitType(aElement, aParam);
		}
		
		return this.enumerations;
	}
	
	@Override
	public Set<String> visitExecutable(ExecutableElement aElement, NullType aParam) {
		TypeMirror typeMirror = aElement.getReturnType();
		this.visitTypeMirror(typeMirror, aParam);
		super.visitExecutable(aElement, aParam);

		return this.enumerations;
	}
	
	@Override
	public Set<String> visitVariable(VariableElement aElement, NullType aParam) {
		TypeMirror typeMirror = aElement.asType();
		this.visitTypeMirror(typeMirror, aParam);
		return this.enumerations;
	}
	
	private void visitTypeMirror(TypeMirror aType, NullType aParam) {
		//any return value (e.g. generic type)?
		if (aType instanceof DeclaredType) {
			DeclaredType type = (DeclaredType)aType;
			
			//return inner references (generics)
			for (TypeMirror innerType : type.getTypeArguments()) {
				this.visitTypeMirror(innerType, aParam);
			}
			
			//return direct references
			type.asElement().accept(this, aParam);
		}
	}
	
	private boolean isEnumeration(TypeElement aElement) {
		String superClass = aElement.getSuperclass().toString();
		// An enum's superclass prints with its type argument, e.g. java.lang.Enum<Color> for enum
		// Color, hence a prefix test rather than equality.
		if (superClass.startsWith(EnumerationScanner.ENUM_CLASS)) {
			return true;
		}
		return false;
	}
	
}
