/*
 * Extends the marshalling context for XML with a settable array of recognized classes.
 */
package cz.quararia.platform.persistence.marshalling.context;

import cz.quararia.platform.persistence.marshalling.MarshallingContext;

public interface XMLMarshallingContext extends MarshallingContext {

	void setRecognizedClasses(Class<?>... classes);
	
	Class<?>[] getRecognizedClasses();
	
}
