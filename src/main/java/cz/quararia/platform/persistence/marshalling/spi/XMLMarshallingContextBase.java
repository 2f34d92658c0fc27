/*
 * Adds to the base context a list of recognized model classes, which setRecognizedClasses replaces
 * in the given order and getRecognizedClasses copies out.
 */
package cz.quararia.platform.persistence.marshalling.spi;

import cz.quararia.platform.persistence.marshalling.MediaType;
import cz.quararia.platform.persistence.marshalling.context.XMLMarshallingContext;

import java.util.LinkedList;
import java.util.List;

/**
 * Bázová implementace kontextu pro marshalling modelu z/do XML.
 */
public class XMLMarshallingContextBase extends MarshallingContextBase implements XMLMarshallingContext {

	/** rozpoznané třídy modelu */
	private List<Class<?>> recognizedClasses;

	/**
	 * Konstruktor.
	 * 
	 * @param aMediaType
	 *            typ média
	 */
	public XMLMarshallingContextBase(MediaType aMediaType) {
		super(aMediaType);
	}

	@Override
	public void setRecognizedClasses(Class<?>... aRecognizedClasses) {
		// A null argument returns to the unset state, which the getter reports as an empty array.
		if (aRecognizedClasses == null) {
			recognizedClasses = null;
			return;
		}
		if (recognizedClasses == null) {
			recognizedClasses = new LinkedList<Class<?>>();
		} else {
			recognizedClasses.clear();
		}
		// Duplicates and null elements are kept as given.
		for (Class<?> cls : aRecognizedClasses) {
			recognizedClasses.add(cls);
		}
	}

	@Override
	public Class<?>[] getRecognizedClasses() {
		if (recognizedClasses == null) {
			return new Class[0];
		}
		// Each call builds a new array, so changing it does not change the stored list.
		return recognizedClasses.toArray(new Class[] {});
	}

}
