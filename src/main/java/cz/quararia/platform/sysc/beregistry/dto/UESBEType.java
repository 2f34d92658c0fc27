/*
 * Carries one business entity type between the registry interfaces: its URI, code, name, parent
 * URI and realization. The accessors store and return values as given, with no checks, so every
 * field may be null.
 */
package cz.quararia.platform.sysc.beregistry.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;

/**
 * DTO typu business entity: jeho URI, kod, nazev, rodic a realizace.
 */
@XMLBindable
public class UESBEType {

	private UESURI uri;
	private String code;
	private String name;
	private UESURI parentUri;
	private String realization;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public UESURI getParentUri() {
		return parentUri;
	}

	public void setParentUri(UESURI parentUri) {
		this.parentUri = parentUri;
	}

	public String getRealization() {
		return realization;
	}

	public void setRealization(String realization) {
		this.realization = realization;
	}

	@Override
	public String toString() {
		// Null fields print as "null" through string concatenation, e.g. a type with only code A
		// set gives UESBEType [uri=null, code=A, name=null, parentUri=null, realization=null].
		return "UESBEType [uri=" + uri + ", code=" + code + ", name=" + name + ", parentUri=" + parentUri
				+ ", realization=" + realization + "]";
	}
}
