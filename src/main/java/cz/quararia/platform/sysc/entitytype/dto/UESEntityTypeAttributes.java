package cz.quararia.platform.sysc.entitytype.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;

/**
 * DTO object for entity type attributes.
 */
@XMLBindable
public class UESEntityTypeAttributes extends DTOEntityTypeAttributes  {
	
	/**
	 * legacy value
	 */
	private Boolean legacy;

	/**
	 * DTO object for entity type attributes.
	 */
	public UESEntityTypeAttributes()
	{
	
	}
		
	/**
	 * Constructor of the entity type attributes. 
	 * 
	 * @param uri EntityType UESURI.
	 * @param code code value.
	 * @param name name value.
	 * @param parentUri a parent data
	 * @param realization a realization data
	 */
	public UESEntityTypeAttributes(final UESURI uri, final String code, final String name, final UESURI parentUri, final String realization)
	{
		// The five-argument form fixes legacy to false. Only the no-argument constructor leaves it
		// null.
		super(uri, code, name, parentUri, realization);
		this.legacy = false;
	}
		
	/**
     * Constructor of the entity type attributes. 
     * 
     * @param uri EntityType UESURI.
     * @param code code value.
     * @param name name value.
     * @param parentUri a parent data
     * @param realization a realization data
     * @param legacy legacy value of the entity.
     */
	public UESEntityTypeAttributes(final UESURI uri, final String code, final String name, final UESURI parentUri, final String realization, final Boolean legacy)
	{
		// A null legacy argument is stored as null, not turned into false.
		super(uri, code, name, parentUri, realization);
		this.legacy = legacy;
	}
		
	/**
	 * Method gets a value of EntityType UESURI.
	 * 
	 * @return uri EntityType UESURI.
	 */
	@Override
	public UESURI getUri() {
		// This and the following overrides only delegate to the superclass and add no behaviour.
		return super.getUri();
	}
	
	/**
	 * Method gets a value of code.
	 * 
	 * @return code code value.
	 */
	@Override
	public String getCode() {
		return super.getCode();
	}
	
	/**
	 * Method gets a value of name.
	 * 
	 * @return name Name value.
	 */
	@Override
	public String getName() {
		return super.getName();
	}

	/**
	 * Method gets a value of parent UESURI.
	 * 
	 * @return parent UESURI.
	 */
	@Override
	public UESURI getParentUri() {
		return super.getParentUri();
	}
	
	/**
	 * Method gets a value of realization.
	 * 
	 * @return getRealization realization.
	 */
	@Override
	public String getRealization() {
		return super.getRealization();
	}
	
	
	/**
	 * Method sets EntityType UESURI.
	 * 
	 * @param uri EntityType UESURI.
	 */
	@Override
	public void setUri(UESURI uri) {
		super.setUri(uri);
	}
	
	/**
	 * Method sets a code value.
	 * 
	 * @param code code value.
	 */
	@Override
	public void setCode(String code) {
		super.setCode(code);
	}
	
	/**
	 * Method sets a name value.
	 * 
	 * @param name name value.
	 */
	@Override
	public void setName(String name) {
		super.setName(name);
	}

	/**
	 * Method sets a parent UESURI.
	 * 
	 * @param uesuri parent.
	 */
	@Override
	public void setParentUri(UESURI uesuri) {
		super.setParentUri(uesuri);
	}
	
	/**
	 * Method sets realization.
	 * 
	 * @param realization realization.
	 */
	@Override
	public void setRealization(String realization) {
		super.setRealization(realization);
	}
	
    /**
     * Method returns a value of legacy.
     * 
     * @return legacy legacy value of the entity.
     */
    @Deprecated
    public Boolean getLegacy() {
        // Returns a Boolean that may be null, which happens after the no-argument constructor or
        // an explicit null. Unboxing the result without a check throws NullPointerException.
        return this.legacy;
    }
    
    /**
     * Method sets a value of legacy.
     * 
     * @param legacy legacy value of the entity.
     */
    @Deprecated
    public void setLegacy(Boolean legacy) {
        this.legacy = legacy;
    }
	
	/**
	 * Method coverts all attributes value to String. Return super implement method.
	 * 
	 * @return builder All attributes as String.
	 */
	@Override
	public String toString() {
	    // The legacy value is not included in the printed text.
	    return super.toString();
	}
}
