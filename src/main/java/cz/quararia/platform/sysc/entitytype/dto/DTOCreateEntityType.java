package cz.quararia.platform.sysc.entitytype.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;

/**
 * The entity type wrapper holding the data that can be set while creating an entity type record.
 */
@XMLBindable
public class DTOCreateEntityType
{
    /**
     * The fields are filled either by the constructor or by setters after the no-argument
     * constructor used for XML binding.
     */
    private String code;
    private String name;
    private UESURI parentUri;
    private String realization;
    /**
     * Legacy and publish are not set by the four-argument constructor, so they stay false unless
     * their setters are called.
     */
    private boolean legacy = false;
    private boolean publish = false;
    
    
    /**
     * Needed for XML binding, which creates the object empty and then fills it through setters.
     */
    public DTOCreateEntityType()
    {
    }
    
    /**
     * Constructor of the entity type wrapper with a value of all attributes presented in the structure.
     *
     * @param code String parameter containing code of the entity type.
     * @param name String parameter containing name of the entity type.
     * @param parentUri UESURI reference to the parent entity type.
     * @param realization String parameter containing the property value presented in the structure.
     */
    public DTOCreateEntityType(final String code, final String name, final UESURI parentUri, final String realization)
    {
        // Values are stored as given, with no null checks; a null parentUri stays null.
        this.code = code;
        this.name = name;
        this.parentUri = parentUri;
        this.realization = realization;
    }

    /**
     * Method returns the code of the entity type.
     *
     * @return String value of the code of the entity type.
     */
    public String getCode()
    {
        return code;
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
     * Setter to set the code of the entity type.
     *
     * @param code String value of the code of the entity type.
     */
    public void setCode(final String code)
    {
        this.code = code;
    }
    
    /**
     * Setter to set name of the entity type.
     *
     * @param name String of the name of the entity type.
     */
    public void setName(final String name)
    {
        this.name = name;
    }
    
    /**
     * Setter to set URI reference to the parent entity type.
     *
     * @param parentUri UESURI reference to the parent entity type.
     */
    public void setParentUri(final UESURI parentUri)
    {
        this.parentUri = parentUri;
    }
    
    /**
     * Setter to set the inner property which is in the structure not presented.
     * Entity type has it because it is a shared structure handling the object realization.
     *
     * @param realization String value of the inner property realization.
     */
    public void setRealization(final String realization)
    {
        this.realization = realization;
    }
    
    /**
     * Follows the get/set naming for a boolean rather than is, so binding pairs getLegacy with
     * setLegacy.
     */
    public void setLegacy(final boolean legacy)
    {
        this.legacy = legacy;
    }
    
    public boolean getLegacy()
    {
        return legacy;
    }

    /**
     * Defaults to false here, unlike the true default of EntityType.publish.
     */
    public void setPublish(final boolean publish)
    {
        this.publish = publish;
    }
    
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
        // Legacy and publish are left out of this text, so two instances that differ only in those
        // flags print the same.
        final StringBuilder builder = new StringBuilder();
        builder.append("DTOCreateEntityType [code=");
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
