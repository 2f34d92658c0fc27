package cz.quararia.platform.webcmd.json;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Provides JSON-to-and-from-Java-objects convertor.
 * 
 */
@UESComponent
public interface Convertor {
    /**
     * Generates JSON from Java objects.
     * 
     * @param object
     *            the object to convert to JSON
     * @param graphsToSeialize
     *            Java classes to serialize
     * @return the string containing the JSON representation
     */
    public String toJSON(Object object, Class<?>... graphsToSeialize);
    
    /**
     * Gets Java object from JSON.
     * 
     * @param json
     *            the string containing the JSON
     * @param objectToDeserialize
     *            the Java class to which the JSON represents
     * @param graphsToDeserialize
     *            Java classes to deserialize
     * @return the Java object
     */
    public <T> T fromJSON(String json, Class<T> objectToDeserialize, Class<?>... graphsToDeserialize);
}
