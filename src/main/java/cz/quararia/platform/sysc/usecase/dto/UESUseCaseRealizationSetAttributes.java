/*
 * Holds the values to write for a realization between a use case and a VEA: code, entity-type URI,
 * base reference, component, operation and the two type enums. Unlike
 * UESUseCaseRealizationAttributes it carries no uri of its own, and unlike UESUseCaseRealization
 * it has no use-case code, name or parameter map.
 */
package cz.quararia.platform.sysc.usecase.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.sysc.usecase.UESUseCaseRealizationType;
import cz.quararia.platform.sysc.usecase.UESUseCaseType;
import cz.quararia.platform.uesservices.annotations.DTO;

/**
 * DTO objekt schranky pro vytvoreni novych Realizaci mezi UC a VEA
 *
 */
@DTO
public class UESUseCaseRealizationSetAttributes {

	private String code; // kod realizace VEA
	private String codeBaseRef;

	private String component;
	private String operation;
	
	private UESUseCaseType type;
	private UESUseCaseRealizationType realizationType;

	private UESURI entityTypeUri; // pokud ne, tak null

	public UESUseCaseRealizationSetAttributes() {

	}

	/**
	 * Takes entityTypeUri second, right after code, which differs from the field order.
	 * codeBaseRef, component and operation are all String, so swapping two of them still compiles.
	 */
	public UESUseCaseRealizationSetAttributes(String code, UESURI entityTypeUri,
											  String codeBaseRef,
											  String component, String operation,
											  UESUseCaseType type, 
											  UESUseCaseRealizationType realizationType) {

		this.code = code;
		this.entityTypeUri = entityTypeUri;

		this.codeBaseRef = codeBaseRef;

		this.component = component;
		this.operation = operation;
		this.type = type;
		this.realizationType = realizationType;
	}

	/**
	 * Converts a type name through UESUseCaseType.parseUseCaseType, whereas the enum overload
	 * below stores its argument as given.
	 */
	public void setType(String type) {
		this.type = UESUseCaseType.parseUseCaseType(type);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints entityTypeUri last, after the other six fields, although the constructor takes it
		// second.
		builder.append("UESUseCaseRealizationSetAttributes [code=");
		builder.append(code);
		builder.append(", codeBaseRef=");
		builder.append(codeBaseRef);
		builder.append(", component=");
		builder.append(component);
		builder.append(", operation=");
		builder.append(operation);
		builder.append(", type=");
		builder.append(type);
		builder.append(", realizationType=");
		builder.append(realizationType);
		builder.append(", entityTypeUri=");
		builder.append(entityTypeUri);
		builder.append("]");
		return builder.toString();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeBaseRef() {
		return codeBaseRef;
	}

	public void setCodeBaseRef(String codeBaseRef) {
		this.codeBaseRef = codeBaseRef;
	}

	public String getComponent() {
		return component;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public UESUseCaseType getType() {
		return type;
	}

	public void setType(UESUseCaseType type) {
		this.type = type;
	}

	public UESUseCaseRealizationType getRealizationType() {
		return realizationType;
	}

	public void setRealizationType(UESUseCaseRealizationType realizationType) {
		this.realizationType = realizationType;
	}

	public UESURI getEntityTypeUri() {
		return entityTypeUri;
	}

	public void setEntityTypeUri(UESURI entityTypeUri) {
		this.entityTypeUri = entityTypeUri;
	}

}
