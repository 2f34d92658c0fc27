package cz.quararia.platform.sysc.usecase.dto;

import cz.quararia.platform.uesservices.annotations.DTO;

import java.util.HashMap;
import java.util.Map;

/**
 * DTO objekt schranky pro vytvoreni noveho UC: kod, nazev a parametry UC.
 */
@DTO
public class UESUseCaseCreate {

	private String code;
	private String name;
	/**
	 * Live map; parameters read from the registry are put straight into it.
	 */
	private Map<String, Object> parameters = new HashMap<String, Object>();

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

	/**
	 * The map itself is returned and there is no setter, so this one instance lasts as long as the
	 * object. Anything put through the returned map changes this DTO.
	 */
	public Map<String, Object> getParameters() {
		return parameters;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UESUseCaseCreate [code=");
		builder.append(code);
		builder.append(", name=");
		builder.append(name);
		builder.append(", parameters=");
		builder.append(parameters);
		builder.append("]");
		return builder.toString();
	}
}
