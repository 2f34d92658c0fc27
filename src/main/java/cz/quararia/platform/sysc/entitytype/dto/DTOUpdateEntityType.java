package cz.quararia.platform.sysc.entitytype.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;

/**
 * The entity type wrapper holding the data that can be set while updating an entity type record.
 */
@XMLBindable
public class DTOUpdateEntityType
{
    /**
     * There is no code field, so an update cannot change the code of an entity type.
     */
    private String name;
    private UESURI parentUri;
    private String realization;
    private boolean legacy = false;
    private boolean publish = false;
    
    
    /**
     * Needed for XML binding, which fills the object through setters.
     */
    public DTOUpdateEntityType()
    {
    }
    
    /**
     * Constructor of the entity type wrapper with a value of all attributes presented in the structure.
     * 
     * @param code
     *            not stored by this structure.
     * @param name
     *            String parameter containing name of the entity type.
     * @param parentUri
     *            UESURI reference to the parent entity type.
     * @param realization
     *            String parameter containing the property value presented in the structure.
     */
    public DTOUpdateEntityType(final String code, final String name, final UESURI parentUri, final String realization)
    {
        // The code argument is accepted but ignored, which keeps the signature the same as
        // DTOCreateEntityType.
        this.name = name;
        this.parentUri = parentUri;
        this.realization = realization;
    }
    
    /**
     * Method returns name of the entity type.
     * 
     * @return String of the name of the entity type.
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * Method returns URI reference to the parent entity type.
     * 
     * @return UESURI reference to the parent entity type.
     */
    public UESURI getParentUri()
    {
        return parentUri;
    }
    
    /**
     * Method returns the inner property which is in the structure not presented.
     * Entity type has it because it is a shared structure handling the object realization.
     * 
     * @return String value of the inner property realization.
     */
    public String getRealization()
    {
        return realization;
    }
    
    /**
     * Setter to set name of the entity type.
     * 
     * @param name
     *            String of the name of the entity type.
     */
    public void setName(final String name)
    {
        this.name = name;
    }
    
    /**
     * Setter to set URI reference to the parent entity type.
     * 
     * @param parentUri
     *            UESURI reference to the parent entity type.
     */
    public void setParentUri(final UESURI parentUri)
    {
        this.parentUri = parentUri;
    }
    
    /**
     * Setter to set the inner property which is in the structure not presented.
     * Entity type has it because it is a shared structure handling the object realization.
     * 
     * @param realization
     *            String value of the inner property realization.
     */
    public void setRealization(final String realization)
    {
        this.realization = realization;
    }
    
    /**
     * Legacy and publish stay false unless set here; the constructor does not take them.
     */
    public void setLegacy(final boolean legacy)
    {
        this.legacy = legacy;
    }
    
    public boolean getLegacy()
    {
        return legacy;
    }
    
    public void setPublish(final boolean publish)
    {
        this.publish = publish;
    }
    
    /**
     * Publish defaults to false, so callers must set it on every update that should keep a type
     * published.
     */
    public boolean getPublish()
    {
        return publish;
    }
    
    /**
     * Method converts attribute values of the entity into the string form and appends it into the string builder
     * object. Then method returns the output in form of the string containing attribute values of the structure.
     * 
     * @return String containing attribute values.
     */
    @Override
    public String toString()
    {
        // The prefix reads DTOCreateEntityType, so update and create instances can look alike in
        // logs. Legacy and publish are not printed.
        final StringBuilder builder = new StringBuilder();
        builder.append("DTOCreateEntityType [name=");
        builder.append(this.name);
        builder.append(", parentUri=");
        builder.append(this.parentUri);
        builder.append(", realization=");
        builder.append(this.realization);
        builder.append("]");
        return builder.toString();
    }
    
}
