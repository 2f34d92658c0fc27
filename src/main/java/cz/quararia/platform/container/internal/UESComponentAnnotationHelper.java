/*
 * Validates and reads the platform's component-stereotype annotations. It finds the one
 * stereotyped annotation declared on a class and checks that a stereotype annotation, and each
 * implementation annotation it lists, is well formed. It also derives name prefixes, postfixes and
 * explicit names from these annotations. Fully validated annotation types are remembered in a
 * static set, so the nested checks run once per type. The name generators and the container call
 * isUESComponent and isUESComponentImplementation to decide which classes are platform components.
 */
package cz.quararia.platform.container.internal;

import static cz.quararia.platform.container.internal.ComponentDefinitionRTException.E05103.M01;
import static cz.quararia.platform.container.internal.ComponentDefinitionRTException.E05103.M02;
import static cz.quararia.platform.container.internal.ComponentDefinitionRTException.E05103.M08;
import static cz.quararia.platform.container.internal.ComponentDefinitionRTException.E05103.M09;
import static cz.quararia.platform.container.internal.ComponentDefinitionRTException.E05103.M10;
import static cz.quararia.platform.container.internal.ComponentDefinitionRTException.E05103.M11;
import static cz.quararia.platform.container.internal.ComponentDefinitionRTException.E05103.M12;
import static cz.quararia.platform.container.internal.ComponentDefinitionRTException.E05103.M13;
import static cz.quararia.platform.container.internal.ComponentDefinitionRTException.E05103.M14;

import cz.quararia.platform.container.annotations.ComponentStereotype;
import cz.quararia.platform.container.annotations.ComponentStereotype.ComponentAnnotationType;
import cz.quararia.platform.essentials.annotations.AnnotationHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Named;

import org.apache.commons.lang.StringUtils;

public class UESComponentAnnotationHelper {
		
	/**
	 * A type is added only after a complete successful check. A type that fails is therefore
	 * checked again, and fails again, on every call.
	 */
	private static final Set<Class<? extends Annotation>> validComponentAnnotations = new HashSet<Class<? extends Annotation>>();
	
	/**
	 * annotClass must carry ComponentStereotype. The marker "N/A" means no prefix and yields an
	 * empty string.
	 */
	public static String getComponentNamePrefix(Class<? extends Annotation> annotClass){
		ComponentStereotype cs = annotClass.getAnnotation(ComponentStereotype.class);
		final boolean isPrefix = !"N/A".equals(cs.namePrefix());		
		String prefix = isPrefix ? cs.namePrefix() : "";		
		return prefix;
	}
	
	/**
	 * The postfix is chosen in this order: an explicit namePostfix, then an empty string when a
	 * prefix is set, otherwise the annotation's simple name. For example, both attributes set to
	 * "N/A" on an annotation named UESService give "UESService", while prefix "svc" with postfix
	 * "N/A" gives "".
	 */
	public static String getComponentNamePostfix(Class<? extends Annotation> annotClass){
		ComponentStereotype cs = annotClass.getAnnotation(ComponentStereotype.class);
		final boolean isPrefix = !"N/A".equals(cs.namePrefix());
		final boolean isPostfix = !"N/A".equals(cs.namePostfix());
		String postfix = isPostfix ? cs.namePostfix() : (isPrefix ? "" : annotClass.getSimpleName());		
		return postfix;
	}
	
	/**
	 * Reads the String value() attribute. A null value, an empty string, or the "${generate}"
	 * marker all mean no explicit name, and the method returns null.
	 */
	public static String getNameFromAnnotation(Annotation annontation){
		final String name = (String) AnnotationHelper.getAnnotationAttributeValue(annontation,"value");
		
		if("${generate}".equals(name)){
			return null;
		}
		
		if(StringUtils.isEmpty(name)){
			return null;
		}

		return name;
	}
	
	
	/**
	 * Only annotations declared directly on cls are considered, because getDeclaredAnnotations
	 * skips inherited ones. An annotation is a candidate when its own type is annotated with
	 * ComponentStereotype.
	 */
	public static Annotation getComponentAnnotation(Class<?> cls, boolean optional){		
		Annotation[] annotArray = cls.getDeclaredAnnotations();
		
		// Keeps declaration order, so the ambiguity message lists the candidates as they appear on
		// the class.
		Set<Annotation> anotCandidates = new LinkedHashSet<Annotation>(annotArray.length);
		
		for (Annotation annot : annotArray) {
			ComponentStereotype cs = annot.annotationType().getAnnotation(ComponentStereotype.class);
			if(cs != null){				
				anotCandidates.add(annot);
			}
		}
		
		// A single candidate is fully validated before it is returned. A malformed stereotype
		// annotation therefore throws here even when optional is true.
		if(anotCandidates.size() == 1){			
			Annotation result = anotCandidates.iterator().next();
			checkComponentAnnotation(result.annotationType());
			return result;
		} else if(anotCandidates.size() > 1){
			throw new ComponentDefinitionRTException(M02, "Ambiguous component-annotation usage! The class {0} has too many annotations stereotyped as {1}. Only one component-annotation {2} should be used to mark a component!",cls, ComponentStereotype.class.getName(),anotCandidates);			
		} else if(anotCandidates.isEmpty() && !optional){						
			throw new ComponentDefinitionRTException(M01, "Component-annotation not found! The class {0} is not marked as component. It is annotated by annotations {1} but none of them is marked as {2}. Please annotate your component as @UESComponent or other supported component-stereotyped annotation. If your component is inherited from another component, you must declare the component annotation on the class, the annotations are not inherited automatically.",cls, annotArray, ComponentStereotype.class.getName());								
		}else{
			return null;
		}											
	}							
	
	/**
	 * Validates a stereotype annotation type together with every entry of its
	 * implementationAnnotations. Any error from an entry is wrapped in M12, naming both the owner
	 * and the entry.
	 */
	public static void checkComponentAnnotation(Class<? extends Annotation> annotType) throws ComponentDefinitionRTException{
		
		if(validComponentAnnotations.contains(annotType)){
			return;
		}		
		
		// This single-type check already rejects an INTERFACE type with an empty list and an
		// IMPLEMENTATION type with a non-empty list.
		checkCompAnnot(annotType);		
		
		final ComponentStereotype cs = annotType.getAnnotation(ComponentStereotype.class);
		
		Class<? extends Annotation>[] implAnot = cs.implementationAnnotations();
		
		// Starts as true for a null or empty list. Otherwise it becomes true only if the
		// annotation lists itself. For example, X of type INTERFACE_AND_IMPLEMENTATION listing {Y}
		// fails with M14, while listing {X, Y} passes.
		boolean containsSelfReference = (implAnot == null) ? true : implAnot.length == 0;
		
		if(implAnot != null){
			for (Class<? extends Annotation> impl : implAnot) {
				try{
					checkCompAnnot(impl);
					
					final ComponentStereotype implCS = impl.getAnnotation(ComponentStereotype.class);
					
					// Listed annotations may only be IMPLEMENTATION or
					// INTERFACE_AND_IMPLEMENTATION. This M11 is thrown inside the try, so callers
					// receive it wrapped in M12.
					if(implCS.type().equals(ComponentAnnotationType.INTERFACE)){
						throw new ComponentDefinitionRTException(M11,"Invalid definition of component annotation {0}. The {1} on this annotation has an invalid 'type' attribute value {2}." +
								" Because the owner component annotation {3} has type {4}, the annotations (the invalid one too) used in 'implementationAnnotations()' should be marked only as {5} or {6} type.",impl,ComponentStereotype.class,implCS.type(),annotType,cs.type(),ComponentAnnotationType.IMPLEMENTATION,ComponentAnnotationType.INTERFACE_AND_IMPLEMENTATION);
					}
					
					containsSelfReference = containsSelfReference || annotType.equals(impl);
					
				} catch(ComponentDefinitionRTException e){
					throw new ComponentDefinitionRTException(M12, "Invalid definition of component annotation {0}. The {1} on this annotation includes an invalid annotation {2} in attribute 'implementationAnnotations()'. See inner exception for more details.",e,annotType,ComponentStereotype.class,impl);
				}					
			}
			
			if(cs.type().equals(ComponentAnnotationType.INTERFACE_AND_IMPLEMENTATION) && !containsSelfReference){
				throw new ComponentDefinitionRTException(M14, "Invalid definition of component annotation {0}. If the type of annotation is {1}, the 'implementationAnnotations()' attribute must be null or an empty array or it should contain at least a self-reference [{2}](The annotation itself and then 0 or more other annotations marked as {3} or {4}).",annotType,ComponentAnnotationType.INTERFACE_AND_IMPLEMENTATION,annotType,ComponentAnnotationType.INTERFACE_AND_IMPLEMENTATION,ComponentAnnotationType.IMPLEMENTATION);
			}
		}
		
		// The type is cached only after every check above has passed.
		validComponentAnnotations.add(annotType);
	}
	
	/**
	 * Checks one annotation type alone, without following its list. The type must carry both
	 * ComponentStereotype and Named and must declare a String value(). Its list must be non-empty
	 * for INTERFACE and null or empty for IMPLEMENTATION.
	 */
	private static void checkCompAnnot(Class<? extends Annotation> annotType){
		
		ComponentStereotype cs = annotType.getAnnotation(ComponentStereotype.class);
		if(cs == null){
			throw new ComponentDefinitionRTException(M08, "Invalid definition of component annotation {0}. The annotation must be marked as {1}.",annotType,ComponentStereotype.class);						
		}
		
		Named named = annotType.getAnnotation(Named.class);
		if(named == null){
			throw new ComponentDefinitionRTException(M08, "Invalid definition of component annotation {0}. The annotation must be marked as {1}.",annotType,Named.class);						
		}
	
		
		Method valMethod = null;
		try{
			// getMethod throws when value() is missing. valMethod then stays null, and the check
			// below reports M09 with null in place of the return type.
			valMethod = annotType.getMethod("value");
		}catch(Exception e){
			//do nothing
		}
		
		Class<?> retCls = (valMethod != null) ? valMethod.getReturnType() : null;
		if(valMethod == null || !retCls.equals(String.class)){
			throw new ComponentDefinitionRTException(M09, "Invalid definition of component annotation {0}. The annotation must contain 'public String value()' but it contains '{1} {2}()'.",annotType,retCls,valMethod);									
		}					
				
		ComponentAnnotationType cat = cs.type();
		Class<? extends Annotation>[] implAnot = cs.implementationAnnotations();
		if(cat.equals(ComponentAnnotationType.INTERFACE) && (implAnot == null || implAnot.length == 0)){
			throw new ComponentDefinitionRTException(M13, "Invalid definition of component annotation {0}. if annotation has type={1}, than the 'implementationAnnotations' attribute must contain at least one annotation of type= {2} or {3}.",annotType,ComponentAnnotationType.INTERFACE,ComponentAnnotationType.IMPLEMENTATION,ComponentAnnotationType.INTERFACE_AND_IMPLEMENTATION);
		}
		
		boolean implAnotOkForIMPL = ((implAnot == null || implAnot.length == 0));
		if(cat.equals(ComponentAnnotationType.IMPLEMENTATION) && !implAnotOkForIMPL){
			throw new ComponentDefinitionRTException(M10, "Invalid definition of component annotation {0}. If the annotation has type {1}, the 'implementationAnnotations' attribute must be null or empty, because the implementation annotation should not have nested annotations. The current invalid value of the attribute is {2}.",annotType,ComponentAnnotationType.IMPLEMENTATION,implAnot);
		}
	}
	
	/**
	 * An INTERFACE_AND_IMPLEMENTATION annotation with no list acts as its own single
	 * implementation annotation. Every other case returns the declared list unchanged, which for
	 * an IMPLEMENTATION annotation is null or empty.
	 */
	public static Class<? extends Annotation>[] getImplementationAnnotations(Class<? extends Annotation> ifcAnnotCls){
		checkComponentAnnotation(ifcAnnotCls);
		
		ComponentStereotype cs = ifcAnnotCls.getAnnotation(ComponentStereotype.class);
		ComponentAnnotationType cat = cs.type();
		
		Class<? extends Annotation>[] implAnot = cs.implementationAnnotations();
		
		if(cat.equals(ComponentAnnotationType.INTERFACE_AND_IMPLEMENTATION) && (implAnot == null || implAnot.length == 0)){			
			implAnot = new Class[1];
			implAnot[0] = ifcAnnotCls;
		}
		
		return implAnot;
	}
	
	/**
	 * Runs only the single-type checks. The implementation list is not followed and the result is
	 * not cached.
	 */
	public static ComponentAnnotationType getComponentAnnotationType(Annotation annot){
		Class<? extends Annotation> annotCls = annot.annotationType();
		checkCompAnnot(annotCls);
		
		ComponentStereotype cs = annotCls.getAnnotation(ComponentStereotype.class);		
		return cs.type();		
	}
	
	/**
	 * Annotated interfaces are excluded, so the name generators give them Spring's default name.
	 */
	public static boolean isUESComponentImplementation(Class<?> uesCls){
		return !uesCls.isInterface() && isUESComponent(uesCls);
	}
	
	/**
	 * Uses the optional lookup, so a class without a stereotype annotation gives false. Ambiguous
	 * or malformed annotations still throw.
	 */
	public static boolean isUESComponent(Class<?> uesCls){
		return getComponentAnnotation(uesCls,true) != null;										
	}	
	
}
