/*
 * Holds the resolved naming metadata for one component interface: the class, its component
 * annotation, the name given in that annotation, the permitted implementation annotations, and the
 * generated qualified names. Instances are built empty and filled in step by step through the
 * setters. Two maps are kept as inverses of each other, one from implementation annotation to
 * generated name and one from name back to annotation. Together they let a name be found per
 * annotation and reject two annotations that would produce the same name. ifcAnnot must be set
 * before addImplQName, because the collision message reads it.
 */
package cz.quararia.platform.container.internal;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Represents metadata of UES component interface.
 *
 */
final class UESComponentIfcMetadata {
	
	/**
	 * The java class of component interface.
	 */
	private Class<?> ifcClass;
	/**
	 * The component annotation of the component interface java class.
	 */
	private Annotation ifcAnnot;
	
	/**
	 * Name taken from the interface annotation. Null means a qualified name has to be generated
	 * from the namespace and simple name.
	 */
	private String ifcAnnotQName;
	
	private List<Class<? extends Annotation>> ifcImplAnnotations;
	
	private String ifcQName;
	private String ifcNamespace;
	private String ifcSimpleName;

	/**
	 * Registered QNames of component implementations marked by different component implementation annotations.
	 * The value is not present if there is no corresponding component implementation class
	 * marked by requested annotation.
	 */
	private LinkedHashMap<Class<? extends Annotation>, String> implQNameByAnnotClass = new LinkedHashMap<Class<? extends Annotation>, String>();
	/**
	 * Reverse index of implQNameByAnnotClass, used only to detect duplicate generated names.
	 */
	private LinkedHashMap<String, Class<? extends Annotation>> implAnnotByQName = new LinkedHashMap<String, Class<? extends Annotation>>();

	public UESComponentIfcMetadata(Class<?> compIfcCls) {
		ifcImplAnnotations = new ArrayList<Class<? extends Annotation>>();
		this.ifcClass = compIfcCls;
	}
	
	public Class<?> getIfcClass() {
		return ifcClass;
	}

	public Annotation getIfcAnnot() {
		return ifcAnnot;
	}

	public void setIfcAnnot(Annotation ifcAnnot) {
		this.ifcAnnot = ifcAnnot;
	}

	public String getIfcAnnotQName() {
		return ifcAnnotQName;
	}

	public void setIfcAnnotQName(String ifcAnnotQName) {
		this.ifcAnnotQName = ifcAnnotQName;
	}

	public List<Class<? extends Annotation>> getIfcImplAnnotations() {
		// Read-only view of the live list, so later additions show through it.
		return Collections.unmodifiableList(ifcImplAnnotations);
	}

	/**
	 * Appends rather than replaces: each annotation not already present is added and first-seen
	 * order is kept. With [A] stored and [B, A] given, the result is [A, B].
	 */
	public void setIfcImplAnnotations(Class<? extends Annotation>[] ifcImplAnnotations) {
		for (Class<? extends Annotation> annotCls : ifcImplAnnotations) {
			if (!this.ifcImplAnnotations.contains(annotCls)) {
				this.ifcImplAnnotations.add(annotCls);
			}
		}
	}

	public String getIfcQName() {
		return ifcQName;
	}

	public void setIfcQName(String ifcQName) {
		this.ifcQName = ifcQName;
	}

	public String getImplQName(Class<? extends Annotation> implAnnotCls) {
		return implQNameByAnnotClass.get(implAnnotCls);
	}

	public void addImplQName(Class<? extends Annotation> implAnnotCls, String implQName) {
		// Lookup by name means that registering the same annotation twice with the same name also
		// throws.
		Class<? extends Annotation> implACls = implAnnotByQName.get(implQName);
		if (implACls != null) {
			throw new ComponentDefinitionRTException(ComponentDefinitionRTException.E05103.M15, 
					"Invalid component implementation annotation definition {0}. The generated component implementation name {1} is same as for annotation {2}. The annotations are specified on the component interface annotation {3}. To solve this problem, you should redefine prefix/postfix on one of the annotations.",
					implAnnotCls.getName(), implQName, implACls.getName(), this.getIfcAnnot().annotationType().getName());
		}
		// Both maps are written only after the check passes, which keeps them exact inverses.
		this.implAnnotByQName.put(implQName, implAnnotCls);
		implQNameByAnnotClass.put(implAnnotCls, implQName);
	}

	public String getIfcNamespace() {
		return ifcNamespace;
	}

	public void setIfcNamespace(String ifcNamespace) {
		this.ifcNamespace = ifcNamespace;
	}

	public String getIfcSimpleName() {
		return ifcSimpleName;
	}

	public void setIfcSimpleName(String ifcSimpleName) {
		this.ifcSimpleName = ifcSimpleName;
	}

}
