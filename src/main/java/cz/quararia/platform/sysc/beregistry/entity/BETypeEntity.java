package cz.quararia.platform.sysc.beregistry.entity;

/**
 * Stored form of a business entity type (administrativni typ), as BERegistryProcessor builds it and
 * BERegistryDao keeps it. Parent and base type hold codes while the types are read and IDs once resolved.
 */
public class BETypeEntity {

	private String id;
	private String code;
	private String name;
	/**
	 * Holds the parent's code while types are read and its ID once resolved, so compare it only
	 * with values of the same stage.
	 */
	private String parent;
	/**
	 * Same two stages as parent: a code at first, an ID after resolution.
	 */
	private String baseType;
	private String realization;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public String getBaseType() {
		return baseType;
	}

	public void setBaseType(String baseType) {
		this.baseType = baseType;
	}

	public String getRealization() {
		return realization;
	}

	public void setRealization(String realization) {
		this.realization = realization;
	}
}
