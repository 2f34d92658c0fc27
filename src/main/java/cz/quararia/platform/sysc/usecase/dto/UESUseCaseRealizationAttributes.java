/*
 * Carries the returned attributes of an existing realization between a use case and a VEA,
 * including the realization's own uri. It mirrors UESUseCaseRealizationSetAttributes field for
 * field apart from that uri, and it has none of the use-case code, name and parameters map of
 * UESUseCaseRealization.
 */
package cz.quararia.platform.sysc.usecase.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.sysc.usecase.UESUseCaseRealizationType;
import cz.quararia.platform.sysc.usecase.UESUseCaseType;
import cz.quararia.platform.uesservices.annotations.DTO;

/**
 * DTO objekt schranky pro vracene hodnoty Realizaci mezi UC a VEA
 *
 */
@DTO
public class UESUseCaseRealizationAttributes {

	/**
	 * Identity of the realization record. The create and set DTOs in this package have no such
	 * field, and no constructor here fills it, so it is set only through setUri.
	 */
	private UESURI uri;
	
	private String code; // kod realizace VEA
	private String codeBaseRef;

	private String component;
	private String operation;
	
	private UESUseCaseType type;
	private UESUseCaseRealizationType realizationType;

	private UESURI entityTypeUri;

	public UESUseCaseRealizationAttributes() {

	}

	/** pro nastaveni jednotlivych atributu po vytvoreni, pridani parametru potom manualne .. */
	public UESUseCaseRealizationAttributes(String code, String codeBaseRef,
										   String component, String operation,
										   UESUseCaseType type, 
										   UESUseCaseRealizationType realizationType) {

		// Sets six fields; uri and entityTypeUri stay null until their setters are called.
		this.code = code;
		this.codeBaseRef = codeBaseRef;

		this.component = component;
		this.operation = operation;
		this.type = type;
		this.realizationType = realizationType;
	}

	/**
	 * Text form of setType: the string goes through UESUseCaseType.parseUseCaseType, so callers
	 * holding a type name need not convert it themselves.
	 */
	public void setType(String type) {
		this.type = UESUseCaseType.parseUseCaseType(type);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Lists uri first, then the other seven fields in declaration order. Null fields print as
		// the text null through StringBuilder.append.
		builder.append("UESUseCaseRealizationAttributes [uri=");
		builder.append(uri);
		builder.append(", code=");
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

	public UESURI getUri() {
		return uri;
	}

	public void setUri(UESURI uri) {
		this.uri = uri;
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

	public void setEntityTypeUri(UESURI EntityTypeUri) {
		this.entityTypeUri = EntityTypeUri;
	}

}
