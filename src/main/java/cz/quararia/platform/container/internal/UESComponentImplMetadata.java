package cz.quararia.platform.container.internal;

import java.lang.annotation.Annotation;

/**
 * Represents metadata of UES component implementation.
 *
 */
final class UESComponentImplMetadata {

	/**
	 * The metadata of implemented component interface.
	 */
	private UESComponentIfcMetadata ifcMetadata;
	
	/**
	 * The java class of component implementation.
	 */
	private Class<?> implClass;
	
	/**
	 * The component annotation of the component implementation java class.
	 */
	private Annotation implAnnot;
	private String implAnnotQName;

	private String implQName;

	/**
	 * The interface metadata is fixed at construction; all other fields start as null and are
	 * filled by the name generator.
	 */
	UESComponentImplMetadata(UESComponentIfcMetadata ifc) {
		this.ifcMetadata = ifc;
	}
	
	public Class<?> getImplClass() {
		return implClass;
	}

	public void setImplClass(Class<?> implClass) {
		this.implClass = implClass;
	}

	public Annotation getImplAnnot() {
		return implAnnot;
	}

	public void setImplAnnot(Annotation implAnnot) {
		this.implAnnot = implAnnot;
	}

	public UESComponentIfcMetadata getIfcMetadata() {
		return ifcMetadata;
	}
	
	public String getImplAnnotQName() {
		return implAnnotQName;
	}

	public void setImplAnnotQName(String compAnnotQName) {
		this.implAnnotQName = compAnnotQName;
	}

	public String getImplQName() {
		return implQName;
	}

	/**
	 * Here the value may be the explicit annotation name or a name derived from the interface
	 * metadata.
	 */
	public void setImplQName(String compQName) {
		this.implQName = compQName;
	}
	
}
