package cz.quararia.platform.command.spi;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Service used for serialization and deserialization of command inputs and results.
 */
@UESComponent
public interface CommandSerializer {
	
	/**
	 * Serialize object (POJO) to string for target component.
	 * @param object
	 * @return serialized string 
	 */
	public String serialize(Object object);
	
	/**
	 * Serialize exception to string for target component.
	 * @param ex
	 * @return serialized string 
	 */
	public String serialize(Exception ex);
	
	
	/**
	 * Deserialize object (POJO) from String.
	 * @param input
	 * @return Object 
	 */
	public <T> T deserialize(String input, Class<T>cls);
}
