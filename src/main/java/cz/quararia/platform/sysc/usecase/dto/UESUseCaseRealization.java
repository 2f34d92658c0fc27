/*
 * Holds the input for creating one realization between a use case and a VEA: code, base reference,
 * component, operation, the use-case and realization types, the use case's own code and name, an
 * entity-type URI and a map of extra parameters. Callers build it with the six-argument
 * constructor or with setters, and then put parameters into the map that getParameters returns.
 */
package cz.quararia.platform.sysc.usecase.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.sysc.usecase.UESUseCaseRealizationType;
import cz.quararia.platform.sysc.usecase.UESUseCaseType;
import cz.quararia.platform.uesservices.annotations.DTO;

import java.util.HashMap;
import java.util.Map;

/**
 * DTO objekt schranky pro vytvoreni novych Realizaci mezi UC a VEA
 *
 */
@DTO
public class UESUseCaseRealization {

	private String code; // kod realizace VEA
	private String codeBaseRef;

	private String component;
	private String operation;
	
	private UESUseCaseType type;
	private UESUseCaseRealizationType realizationType;
	
	private String ucCode;
	private String ucName;
	private UESURI entityTypeUri;
	/**
	 * Starts as an empty HashMap so getParameters returns a map callers can add to directly. It
	 * stays non-null unless setParameters is given null.
	 */
	private Map<String, Object> parameters = new HashMap<String, Object>();

	public UESUseCaseRealization() {

	}

	/** pro nastaveni jednotlivych atributu po vytvoreni, pridani parametru potom manualne .. */
	public UESUseCaseRealization(String code, String codeBaseRef,
								 String component, String operation,
								 UESUseCaseType type, 
								 UESUseCaseRealizationType realizationType) {

		// Sets six fields only; ucCode, ucName and entityTypeUri stay null and parameters stays
		// empty until their setters are called.
		this.code = code;
		this.codeBaseRef = codeBaseRef;

		this.component = component;
		this.operation = operation;
		this.type = type;
		this.realizationType = realizationType;
	}

	/**
	 * Overload taking text: the string is converted by UESUseCaseType.parseUseCaseType, so the
	 * field holds the parsed enum value and never the raw string.
	 */
	public void setType(String type) {
		this.type = UESUseCaseType.parseUseCaseType(type);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UESUseCaseRealization [code=");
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
		builder.append(", ucCode=");
		builder.append(ucCode);
		builder.append(", ucName=");
		builder.append(ucName);
		builder.append(", entityTypeUri=");
		builder.append(entityTypeUri);
		builder.append(", parameters=");
		// Prints the map through its own toString, so every key and value in it appears in the
		// output.
		builder.append(parameters);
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
	
	public String getUCCode() {
		return ucCode;
	}

	public void setUCCode(String UCCode) {
		this.ucCode = UCCode;
	}

	public String getUCName() {
		return ucName;
	}

	public void setUCName(String UCName) {
		this.ucName = UCName;
	}
	
	public UESURI getEntityTypeUri() {
		return entityTypeUri;
	}

	public void setEntityTypeUri(UESURI EntityTypeUri) {
		this.entityTypeUri = EntityTypeUri;
	}

	/**
	 * Returns the live map, not a copy, so entries the caller adds show up in this object and in
	 * toString.
	 */
	public Map<String, Object> getParameters() {
		return parameters;
	}

	/**
	 * Stores the given map by reference, replacing the default empty one, so later changes to that
	 * map are seen here.
	 */
	public void setParameters(Map<String, Object> parameters) {
		this.parameters = parameters;
	}

}
