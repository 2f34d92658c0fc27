package cz.quararia.platform.webapp.errorhandling.spi;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.webcmd.json.Convertor;

import javax.inject.Inject;

/**
 * The class handle marshalling and unmarshalling of rules configuration.
 * 
 */
@UESComponent
public class ConfigurationMarshaller {

	@Inject
	private Convertor jsonMarshaller;
	
	/**
	 * Unmarshall instance of classes.
	 * @param data json string
	 * @param mainClass a class to be unmarshalled
	 * @param additionalClasses slave classes 
	 * @return an unmarshalled instance
	 */
	public <T> T unmarshall(String data, Class<T> mainClass, Class<?>... additionalClasses) {
		// The additional classes are passed to the convertor along with the main class for nested
		// types.
		return jsonMarshaller.fromJSON(data, mainClass, additionalClasses);
	}

	/**
	 * Marshall an instance of class.
	 * @param object an object to be marshalled
	 * @param additionalClasses slave classes 
	 * @return a marshalled data on success
	 */
	public String marshall(Object object, Class<?>... additionalClasses) {
		// Uses the same convertor and additional classes as unmarshall, so the two should stay
		// symmetric.
		String data = jsonMarshaller.toJSON(object, additionalClasses);

		return data;
	}
	
}
