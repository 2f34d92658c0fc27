package cz.quararia.platform.sysc.entitytype.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;

import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * DTO object for entity type attributes.
 */
@XMLBindable
@Deprecated
@XmlSeeAlso(UESEntityTypeAttributes.class)
public class DTOEntityTypeAttributes  {
	
	/**
	 * EntityType UESURI
	 */
	private UESURI uri;

	/**
	 * code value
	 */
	private String code;
	
	/**
	 * Name value
	 */
	private String name;

	/**
	 * parent UESURI
	 */
	private UESURI parentUri; 
	
	/**
	 * Realization value
	 */
	private String realization;
	

	/**
	 * DTO object for entity type attributes.
	 */
	public DTOEntityTypeAttributes()
	{
	
	}

	/**
	 * DTO object for entity type attributes with parameters EntityType UESURI, code, name, parent UESURI and realization.
	 * 
	 * @param uri EntityType UESURI.
	 * @param code code value.
	 * @param name name value.
	 * @param parentUri a parent data
	 * @param realization a realization data
	 */
	public DTOEntityTypeAttributes(final UESURI uri, final String code, final String name, final UESURI parentUri, final String realization)
	{
		// No field is validated; null is stored as given for every argument.
		this.uri = uri;
		this.code = code;
		this.name = name;
		this.parentUri = parentUri;
		this.realization = realization;
	}
		
	/**
	 * Method gets a value of EntityType UESURI.
	 * 
	 * @return uri EntityType UESURI.
	 */
	public UESURI getUri() {
		// URI of the entity type record itself. The create DTO has no such field because the URI
		// is not known before creation.
		return this.uri;
	}
	
	/**
	 * Method gets a value of code.
	 * 
	 * @return code code value.
	 */
	public String getCode() {
		return this.code;
	}
	
	/**
	 * Method gets a value of name.
	 * 
	 * @return name Name value.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Method gets a value of parent UESURI.
	 * 
	 * @return parent UESURI.
	 */
	public UESURI getParentUri() {
		return this.parentUri;
	}
	
	/**
	 * Method gets a value of realization.
	 * 
	 * @return getRealization realization.
	 */
	public String getRealization() {
		return this.realization;
	}
	
	
	/**
	 * Method sets EntityType UESURI.
	 * 
	 * @param uri EntityType UESURI.
	 */
	public void setUri(UESURI uri) {
		this.uri = uri;
	}
	
	/**
	 * Method sets a code value.
	 * 
	 * @param code code value.
	 */
	public void setCode(String code) {
		this.code = code;
	}
	
	/**
	 * Method sets a name value.
	 * 
	 * @param name name value.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Method sets a parent UESURI.
	 * 
	 * @param uesuri parent.
	 */
	public void setParentUri(UESURI uesuri) {
		this.parentUri = uesuri;
	}
	
	/**
	 * Method sets realization.
	 * 
	 * @param realization realization.
	 */
	public void setRealization(String realization) {
		this.realization = realization;
	}
	
	
	/**
	 * Method coverts all attributes value to String. 
	 * 
	 * @return builder All attributes as String.
	 */
	@Override
	public String toString() {
		// The prefix is "EntityType", not the class name. Subclasses that call super.toString()
		// print the same prefix.
		final StringBuilder builder = new StringBuilder();
		builder.append("EntityType [uri=");
		builder.append(this.uri);
		builder.append(", code=");
		builder.append(this.code);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", parentUri=");
		builder.append(this.parentUri);
		builder.append(", realization=");
		builder.append(this.realization);
		builder.append("]");
		return builder.toString();
	}
}
