package cz.quararia.platform.container.internal;

import cz.quararia.platform.container.annotations.ComponentStereotype;
import cz.quararia.platform.container.utils.UESNamespaceHelper;

import java.lang.annotation.Annotation;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class offering operations for generating component QNames (qualified names), 
 * which are unique identifiers of components within the UES platform (similar to 
 * XML QNames composed of namespace and local name - both metadata are 
 * resolved/converted from a component interface java class).
 * <p><strong>This class is not intended to be used in your code.</strong></p>
 *
 */
public final class UESComponentNameGenerator {
	
	private static final Log log = LogFactory.getLog(UESComponentNameGenerator.class);
	
	private static final String COMP_NAME_SEPARATOR = "-";

	/**
	 * These caches are per generator instance. ConcurrentHashMap allows concurrent readers, but
	 * two threads may both build metadata for the same class, and the last put wins.
	 */
	private Map<Class<?>, UESComponentIfcMetadata> ifcCache = new ConcurrentHashMap<Class<?>, UESComponentIfcMetadata>();
	private Map<Class<?>, Class<?>> ifcClassCache = new ConcurrentHashMap<Class<?>, Class<?>>();
				
	/**
	 * The method tries to find component interface in the collection of interfaces
	 * implemented by the given class, which is also marked by component stereotype annotation.
	 * The QName of this interface (if found) is returned as result of this operation.
	 * If more than one interface is a valid component interface, then an exception is thrown.
	 * If there is no component interface, then the given class itself is assumed as a 
	 * component interface and it must be marked by a component annotation.
	 *  
	 * @param compClass
	 * 			the component interface or component class
	 * @return	the QName of the component interface
	 * @throws	ComponentDefinitionRTException
	 */
	public String getComponentIfcQName(Class<?> compClass) {
		if (compClass == null) {
			throw new ComponentDefinitionRTException(
					ComponentDefinitionRTException.E05103.M17,
					"Component class cannot be null.");
		}
		UESComponentIfcMetadata meta = getComponentIfcMetadata(compClass);
		return meta.getIfcQName();
	}
	
	private UESComponentIfcMetadata getComponentIfcMetadata(Class<?> compCls) {
		if (compCls == null) {
			throw new ComponentDefinitionRTException(
					ComponentDefinitionRTException.E05103.M22,
					"Expected a component interface but null has been given as method parameter.");
		}
		Class<?> ifcCls = getComponentInterfaceClass(compCls);
		UESComponentIfcMetadata ifcMeta = ifcCache.get(ifcCls);
		if (ifcMeta == null) {
			log.debug("UESComponentInterfaceMetadata not found in the cache, creating new one for class: " + ifcCls.getName());
			ifcMeta = new UESComponentIfcMetadata(ifcCls);
			resolveIfcMetadata(ifcMeta);
			// The metadata is cached only after full resolution, so a resolution failure caches
			// nothing and the next call tries again.
			ifcCache.put(ifcCls, ifcMeta);
		}
		return ifcMeta;
	}
	
	private void resolveIfcMetadata(UESComponentIfcMetadata ifcMeta) {
		// The order matters: resolveIfcQname reads the annotation name set by the first step and
		// the namespace and simple name set by the second.
		resolveIfcAnnotation(ifcMeta);
		this.resolveIfcNamespace(ifcMeta);
		this.resolveIfcQname(ifcMeta);
	}
	
	private void resolveIfcAnnotation(UESComponentIfcMetadata ifcMeta) {
		// With false, the helper is expected to throw when the annotation is absent, because annot
		// is then dereferenced without a null check.
		Annotation annot = 
			UESComponentAnnotationHelper.getComponentAnnotation(
					ifcMeta.getIfcClass(), 
					false);
	    ComponentStereotype cs = annot.annotationType().getAnnotation(ComponentStereotype.class);
        // This assumes every component annotation is meta-annotated with ComponentStereotype;
        // otherwise cs is null.
        ComponentStereotype.ComponentAnnotationType annotType = cs.type();
        if (annotType == ComponentStereotype.ComponentAnnotationType.IMPLEMENTATION) {
            // IMPLEMENTATION type should not be used for defining component interface
            throw new ComponentDefinitionRTException(
                    ComponentDefinitionRTException.E05103.M19,
                    "Invalid component annotation type used to mark your component interface! " +
                    "The used annotation {0} has type {1}, but only {2} or {3} should be used for component interface.",
                    annot,
                    annotType,
                    ComponentStereotype.ComponentAnnotationType.INTERFACE,
                    ComponentStereotype.ComponentAnnotationType.INTERFACE_AND_IMPLEMENTATION);
        }
        if ((annotType == ComponentStereotype.ComponentAnnotationType.INTERFACE) &&
                (!ifcMeta.getIfcClass().isInterface())) {
            // ComponentAnnotationType.INTERFACE requires that the annotation is used on interface
            throw new ComponentDefinitionRTException(
                    ComponentDefinitionRTException.E05103.M20,
                    "Invalid component annotation type used to mark your component interface! " + 
                    "The used annotation {0} has type {1}, but only {2} should be used for component interface defined as Java class (not as Java interface).",
                    annot,
                    annotType,
                    ComponentStereotype.ComponentAnnotationType.INTERFACE_AND_IMPLEMENTATION);
        }
		ifcMeta.setIfcAnnot(annot);
		ifcMeta.setIfcAnnotQName(UESComponentAnnotationHelper.getNameFromAnnotation(annot));
		ifcMeta.setIfcImplAnnotations(
				UESComponentAnnotationHelper.getImplementationAnnotations(annot.annotationType()));
	}
	
	private void resolveIfcQname(UESComponentIfcMetadata ifcMeta) {
		String ifcQName = ifcMeta.getIfcAnnotQName();
		// An explicit interface name takes precedence; otherwise the name becomes the namespace, a
		// separator, and the simple name with no prefix or postfix.
		if (ifcQName == null) {
			ifcQName = this.generateQName(ifcMeta, "", "");
		}
		ifcMeta.setIfcQName(ifcQName);
		// Implementation names are always generated, even when the interface has an explicit name,
		// so they do not depend on that explicit name.
		for(Class<? extends Annotation> annotCls : ifcMeta.getIfcImplAnnotations()) {
			String qName = generateQName(
					ifcMeta,
					UESComponentAnnotationHelper.getComponentNamePrefix(annotCls),
					UESComponentAnnotationHelper.getComponentNamePostfix(annotCls));
			ifcMeta.addImplQName(annotCls, qName);
		}		
	}
	
	private String generateQName(UESComponentIfcMetadata ifcMeta, String namePrefix, String namePostfix) {
		// The result is namespace + "-" + prefix + simpleName + postfix; for example, namespace
		// "a-b", prefix "", name "Foo" and postfix "Impl" give "a-b-FooImpl".
		StringBuilder buf = new StringBuilder(ifcMeta.getIfcNamespace());
		buf.append(COMP_NAME_SEPARATOR);
		buf.append(namePrefix);
		buf.append(ifcMeta.getIfcSimpleName());
		buf.append(namePostfix);
		return buf.toString();
	}
	
	private void resolveIfcNamespace(UESComponentIfcMetadata ifcMeta) {
		Class<?> ifcCls = ifcMeta.getIfcClass();
		String clsSimpleName = ifcCls.getSimpleName();
		String compNamespace = UESNamespaceHelper.getUESNamespace(ifcCls, COMP_NAME_SEPARATOR);
		ifcMeta.setIfcNamespace(compNamespace);
		ifcMeta.setIfcSimpleName(clsSimpleName);
	}
	
	/**
	 * Generates component implementation qualified name. If the implementation annotation
	 * defines a name, this name is used. Otherwise the name is formed from the namespace
	 * and simple name of the component interface, extended by the prefix and postfix
	 * defined for the implementation annotation.
	 * 
     * @param   implCls
     * 			the component implementation class (must not be an interface)
     * @return	the component implementation qualified name
     */
	public String getComponentImplQName(Class<?> implCls) {
		// The implementation metadata is not cached, so it is rebuilt and validated on every call.
		UESComponentImplMetadata implMeta = this.getComponentImplMetadata(implCls);
		this.resolveImplQName(implMeta);
		return implMeta.getImplQName();
	}
	

	/**
	 * Unlike the single-argument overload, this one does not check that the class's annotation is
	 * among the allowed implementation annotations.
	 */
	public String getComponentImplQName(Class<?> compCls, Class<? extends Annotation> implAnnotCls) {
		String implQName = null;
		if (compCls == null) {
			throw new ComponentDefinitionRTException(
					ComponentDefinitionRTException.E05103.M22,
					"Expected a component class, but null has been given as method parameter.");
		}
		// if implementation class is found...
		if (!compCls.isInterface()) {
			// resolve implementation annotation and component name
			Annotation annot = 
				UESComponentAnnotationHelper.getComponentAnnotation(
						compCls, 
						false);
			// An explicit name on the class's own annotation wins over the generated name for
			// implAnnotCls.
			implQName = UESComponentAnnotationHelper.getNameFromAnnotation(annot);
		}
		// For an interface, or a class whose annotation has no name, the name generated for the
		// requested annotation is used, and M23 is thrown when the interface does not list that
		// annotation.
		if (implQName == null) {
			UESComponentIfcMetadata ifcMeta = getComponentIfcMetadata(compCls);
			implQName = ifcMeta.getImplQName(implAnnotCls);
			if (implQName == null) {
				throw new ComponentDefinitionRTException(
						ComponentDefinitionRTException.E05103.M23, 
						"Unable to obtain component implementation name for {0} and the requested component " +
						"type marked by annotation {1}. The supported annotations are {2}.",
						compCls.getName(),
						implAnnotCls,
						ifcMeta.getIfcImplAnnotations());
			}
		}
		return implQName;
	}
	
	public List<Class<? extends Annotation>> getComponentImplAnnotations(Class<?> ifcCls) {
		UESComponentIfcMetadata ifcMeta = this.getComponentIfcMetadata(ifcCls);
        return ifcMeta.getIfcImplAnnotations();
	}
	
	private UESComponentImplMetadata getComponentImplMetadata(Class<?> implCls) {
		if (implCls == null) {
			throw new ComponentDefinitionRTException(
					ComponentDefinitionRTException.E05103.M16,
					"Component implementation class cannot be null.");
		}
		if (implCls.isInterface()) {
			throw new ComponentDefinitionRTException(
					ComponentDefinitionRTException.E05103.M18,
					"Invalid parameter value. Expected a component implementation class but the given class {0} is an interface.",
					implCls.getName());
		}
		// The interface metadata is resolved first, so interface-level errors are reported before
		// implementation-level ones.
		UESComponentIfcMetadata ifcMeta = this.getComponentIfcMetadata(implCls);
		UESComponentImplMetadata implMeta = new UESComponentImplMetadata(ifcMeta);  
		implMeta.setImplClass(implCls);
		Annotation implAnnot = UESComponentAnnotationHelper.getComponentAnnotation(implCls, false);
		// The implementation annotation must be one the interface's annotation lists; otherwise
		// M21 is thrown.
		if (!ifcMeta.getIfcImplAnnotations().contains(implAnnot.annotationType())) {
			throw new ComponentDefinitionRTException(
					ComponentDefinitionRTException.E05103.M21,
					"Invalid component implementation annotation used on class {0}! " +
					"The component implements interface {1} and so it must be marked by one of the following annotations: {2}.",
					implCls.getName(), 
					ifcMeta.getIfcClass().getName(),
					ifcMeta.getIfcImplAnnotations());
		}
		implMeta.setImplAnnot(implAnnot);
		implMeta.setImplAnnotQName(UESComponentAnnotationHelper.getNameFromAnnotation(implAnnot));
		return implMeta;
	}
	
	private void resolveImplQName(UESComponentImplMetadata implMeta) {
		String implQName = implMeta.getImplAnnotQName();
		if (implQName == null) {
			// if the compAnnotationName is null, then the name is contructed
			// from the java class representing the component interface
			// and it also includes the prefix and postfix for implementation annotations.
			implQName = implMeta.getIfcMetadata().getImplQName(implMeta.getImplAnnot().annotationType()); 
		}
		implMeta.setImplQName(implQName);
	}
	
	/**
	 * Tries to find a component interface of the given component class.
	 * <p>If the given class is an interface, then the given class itself is returned
	 * if there is the corresponding annotation present (i.e. the interface is a valid
	 * component interface - it is marked by some component stereotype annotation).</p>
	 * <p>If the given class is a component class, the algorithm analyzes all interfaces
	 * implemented by the class in order to find a component interface. If there is no valid 
	 * component interface, then the component class itself is returned.</p>
	 * <p>Results are cached per given class.</p>
	 * 
	 * @param compCls
	 * 			an interface representing a component or a component class. If the class is
	 * 			interface, then it must be an interface containing the corresponding component
	 * 			annotation (see {@link ComponentStereotype}).
	 * @return
	 * 			An interface representing a component. If the given class is an interface,
	 * 			then the given class itself is returned
	 * 			if there is the corresponding annotation present (the interface is a valid
	 * 			component interface - it is marked by some component stereotype annotation).
	 * 			If the given class is a component class, then an interface implemented by this
	 * 			class marked by component stereotype annotation is returned if it is found.
	 * 			If there is no valid component interface, then the component class itself is returned.
	 * @throws	ComponentDefinitionRTException
	 * 			if more than one component interface is found, or if no component interface
	 * 			is found and the given class does not contain the required component annotation.
	 */
	private Class<?> getComponentInterfaceClass(Class<?> compCls) {
		
		// Only successful results are cached, because a failing lookup throws before put.
		Class<?> result = ifcClassCache.get(compCls);
		
		if (result == null) {
			result = getComponentInterfaceClassInternal(compCls);
			ifcClassCache.put(compCls, result);
		}
		
		return result;
	}
	
	private Class<?> getComponentInterfaceClassInternal(Class<?> compCls) {
		Class<?>[] ifcs = null;
		// For an interface, only the interface itself is a candidate; it does not search its
		// super-interfaces.
		if (compCls.isInterface()) {
			ifcs = new Class<?>[]{compCls};
		} else {
			// getInterfaces returns only directly declared interfaces, so an interface inherited
			// through a superclass is never found here.
			ifcs = compCls.getInterfaces();
		}
		Set<Class<?>> ifcCandidates = new LinkedHashSet<Class<?>>(ifcs.length);
		// With true, a missing annotation yields null instead of an exception, so unannotated
		// interfaces are simply skipped.
		for(Class<?> ifcCls : ifcs) {
			Annotation anot = 
				UESComponentAnnotationHelper.getComponentAnnotation(
						ifcCls, 
						true);
			if (anot != null) {
				ifcCandidates.add(ifcCls);
			}
			
		}
		if (ifcCandidates.size() == 1) {
			return ifcCandidates.iterator().next();
		}
		if (ifcCandidates.size() > 1) {
			throw new ComponentDefinitionRTException(
					ComponentDefinitionRTException.E05103.M05, 
					"Ambiguous component-interface usage! " +
					"The component {0} has invalid declaration. " +
					"The component should implement only one interface marked by component-stereotyped annotation " +
					"but interfaces {1} are declared and marked as components. " +
					"Please implement only one of these or contact UES Platform development team to change this behaviour.",
					compCls,
					ifcCandidates);			
		}
		// no component interface found: the class itself must be marked by a component annotation
		UESComponentAnnotationHelper.getComponentAnnotation(compCls, false);
		
		return compCls;
		
	}
}
